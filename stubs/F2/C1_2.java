// Stand-in for the ads SDK's task handing a duration to its reporter.
package F2;

import com.google.android.gms.internal.ads.Mn;

public final class C1_2 implements Runnable {
    private final Mn a;
    private final long b;

    public C1_2(androidx.fragment.app.g_2 reporter, long duration, int kind) {
        this.a = (Mn) reporter;
        this.b = duration;
    }

    @Override
    public void run() {
        a.b(b);
    }
}
