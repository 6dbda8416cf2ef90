// Stand-in for the ads SDK's task handing a duration to its reporter.
package F2;

import com.google.android.gms.internal.ads.Mn;

public final class C1_2 implements Runnable {
    private final Mn reporter;
    private final long duration;

    public C1_2(androidx.fragment.app.g_2 reporter, long duration, int kind) {
        this.reporter = (Mn) reporter;
        this.duration = duration;
    }

    @Override
    public void run() {
        reporter.report(duration);
    }
}
