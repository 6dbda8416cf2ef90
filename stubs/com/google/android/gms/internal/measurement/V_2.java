// Stand-in for the measurement SDK's number conversion: a script number to an integer (NaN is 0, fraction cut off).
package com.google.android.gms.internal.measurement;

public final class V_2 {
    public static int i(Double value) {
        if (value == null || value.isNaN()) {
            return 0;
        }
        return (int) (value < 0 ? Math.ceil(value) : Math.floor(value));
    }
}
