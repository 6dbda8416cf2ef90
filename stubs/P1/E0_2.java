// Stand-in for the ads SDK's entry point: counts start requests and reports the status on the main thread (ads are not rebuilt).
package P1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class E0_2 {
    private static E0_2 instance;
    public int startCount;
    public Context context;
    public N1.b_2 status;

    public static synchronized E0_2 f() {
        if (instance == null) {
            instance = new E0_2();
        }
        return instance;
    }

    public void k(Context context, N1.c_2 listener) {
        startCount++;
        this.context = context.getApplicationContext();
        long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The status is made up: one Ready entry timed from this call, built once and then
            // reused. No adapters start.
            if (status == null) {
                Map<String, N1.a_2> adapters = new HashMap<>();
                adapters.put("com.google.android.gms.ads.MobileAds",
                        new N1.a_2("Ready", (int) (SystemClock.elapsedRealtime() - start)));
                status = new N1.b_2(adapters);
            }
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
