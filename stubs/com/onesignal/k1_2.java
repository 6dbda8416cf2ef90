// Stand-in for the push service: records its log levels and app id in SharedPreferences (push is not rebuilt).
package com.onesignal;

import android.content.Context;

public class k1_2 {
    public static int g0;
    public static int f0;
    private static Context context;

    public static void y(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void M(String appId) {
        if (context == null) {
            throw new IllegalStateException("Call y(context) before setting the app id.");
        }
        context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit()
                .putString("app_id", appId).putInt("log_level", g0).putInt("visual_log_level", f0)
                .apply();
    }
}
