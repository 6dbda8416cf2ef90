// Stand-in for the analytics SDK's delayed retry: pending triggers go back on the queue, which then moves on.
package analytics;

import android.os.Handler;

public final class RetryRunnable implements Runnable {
    private final TriggerRegistrar registrar;
    private final Handler handler;

    public RetryRunnable(TriggerRegistrar registrar, AnalyticsService service, int kind) {
        this.registrar = registrar;
        this.handler = registrar.host.worker.handler;
    }

    public void schedule(long delayMs) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        registrar.queue.addAll(registrar.pendingTriggers());
        registrar.pendingTriggers().clear();
        if (!registrar.registering) {
            registrar.continueQueue();
        }
    }
}
