// Stand-in for the analytics SDK's trigger registrar: the trigger queue, the pending list and the retry backoff.
package analytics;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class TriggerRegistrar {
    public final Object owner;
    public final ArrayDeque<TriggerRecord> queue = new ArrayDeque<>();
    public TriggerRecord current;
    public boolean registering;
    public boolean backgroundBlocked;
    public int retryDelay = 1;
    public RetryRunnable retryTask;
    private final List<TriggerRecord> pending = new ArrayList<>();
    private final AnalyticsLog log = new AnalyticsLog();

    public TriggerRegistrar(AnalyticsService owner) {
        this.owner = owner;
    }

    public void prepare() {
        if (Looper.myLooper() != ((AnalyticsService) owner).handler.getLooper()) {
            throw new IllegalStateException("Not on the analytics worker thread");
        }
    }

    public void continueQueue() {
        current = queue.poll();
        registering = current != null;
    }

    public List pendingTriggers() {
        return pending;
    }

    public AnalyticsLog log() {
        return log;
    }

    public AnalyticsService preferences() {
        return (AnalyticsService) owner;
    }
}
