// Stand-in for an ordering.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public abstract class Gw implements Comparator<Object> {
}
