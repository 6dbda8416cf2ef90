// Stand-in for the measurement library's service client: binds the measurement service and queues work until it is bound.
package measurement;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ServiceClient extends HostComponent {
    static final String SERVICE_PACKAGE = "com.google.android.gms";
    public MeasurementService service;
    public final List<Runnable> pending = new ArrayList<>();
    public final ServiceConnector connector = new ServiceConnector(this);
    private final Runnable idle = () -> reset(false);
    boolean remote;

    public ServiceClient(MeasurementHost host) {
        super(host);
    }

    public boolean isConnected() {
        checkThread();
        return service != null;
    }

    public boolean isRemote() {
        return remote;
    }

    public MeasurementHost environment() {
        return host;
    }

    public AppInfo buildAppInfo(boolean withConsent) {
        String consent = withConsent ? store().preferences().getString("dma_consent_settings", null) : null;
        return new AppInfo(host.appContext.getPackageName(), consent);
    }

    public void submit(Runnable task) {
        checkThread();
        if (isConnected()) {
            task.run();
        } else if (pending.size() >= 1000) {
            log().error.write("Discarding data. Max runnable queue size reached");
        } else {
            pending.add(task);
            connect();
        }
    }

    private void connect() {
        if (connector.connecting || service != null) {
            return;
        }
        connector.connecting = true;
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage(SERVICE_PACKAGE);
        if (!host.appContext.bindService(intent, connector, Context.BIND_AUTO_CREATE)) {
            connector.connecting = false;
            log().error.write("Unable to bind to the measurement service");
        }
    }

    public void resetTimeout() {
        checkThread();
        host.worker.handler.removeCallbacks(idle);
        host.worker.handler.postDelayed(idle, 60000L);
    }

    public void flushPending() {
        checkThread();
        log().verbose.writeValue(pending.size(), "Processing queued up service tasks");
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void handleDisconnect() {
        if (!pending.isEmpty()) {
            connect();
        }
    }

    public void reset(boolean reconnect) {
        checkThread();
        host.worker.handler.removeCallbacks(idle);
        if (service != null || connector.connecting) {
            host.appContext.unbindService(connector);
        }
        service = null;
        connector.connecting = false;
        if (reconnect || !pending.isEmpty()) {
            connect();
        }
    }
}
