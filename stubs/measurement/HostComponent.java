// Stand-in for a part of the measurement library's host: reaches the host's worker, log and store.
package measurement;

public class HostComponent {
    public final MeasurementHost host;
    public boolean initialized;

    public HostComponent(MeasurementHost host) {
        this.host = host;
    }

    public void checkThread() {
        host.worker.checkThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Logger log() {
        return host.logger;
    }

    public StateStore store() {
        return host.store;
    }
}
