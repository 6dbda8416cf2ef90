// Stand-in for androidx's GravityCompat: the relative start gravity.
package androidx.core.view;

import android.view.Gravity;

public class GravityCompat {
    public static final int START = Gravity.START;
}
