// Stand-in for the analytics SDK's trigger registrar: the trigger queue, the pending list and the retry backoff.
package analytics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import measurement.HostComponent;
import measurement.MeasurementHost;
import measurement.StateStore;

public class TriggerRegistrar extends HostComponent {
    public final Object owner = host;
    public final ArrayDeque<TriggerRecord> queue = new ArrayDeque<>();
    public TriggerRecord current;
    public boolean registering;
    public boolean backgroundBlocked;
    public int retryDelay = 1;
    public RetryRunnable retryTask;
    private final List<TriggerRecord> pending = new ArrayList<>();

    public TriggerRegistrar(MeasurementHost host) {
        super(host);
    }

    public void prepare() {
        checkThread();
    }

    public void continueQueue() {
        current = queue.poll();
        registering = current != null;
    }

    public List pendingTriggers() {
        return pending;
    }

    public StateStore preferences() {
        return store();
    }
}
