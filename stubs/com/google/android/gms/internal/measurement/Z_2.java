// Stand-in for the measurement library's result receiver: gets the app instance id, or null on failure.
package com.google.android.gms.internal.measurement;

public interface Z_2 {
    void onAppInstanceId(String appInstanceId);
}
