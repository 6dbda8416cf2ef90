// Stand-in for the measurement SDK's script value type.
package com.google.android.gms.internal.measurement;

public interface o_2 {
}
