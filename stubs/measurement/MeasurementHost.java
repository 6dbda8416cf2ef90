// Stand-in for the measurement library's host: the analytics service owning the worker, log, store and service client.
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import analytics.AnalyticsService;

public final class MeasurementHost extends AnalyticsService {
    public final Context appContext;
    public final WorkerThread worker;
    public final Logger logger;
    public final StateStore store;
    private final ServiceClient client;

    public MeasurementHost(Context context, Looper looper) {
        super(context.getPackageName());
        appContext = context.getApplicationContext();
        worker = new WorkerThread(this, looper);
        logger = new Logger(this);
        store = new StateStore(this);
        client = new ServiceClient(this);
        for (HostComponent component : new HostComponent[] {worker, logger, store, client}) {
            component.initialized = true;
        }
    }

    public static void ensureInitialized(HostComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        component.checkInitialized();
    }

    public ServiceClient serviceClient() {
        ensureInitialized(client);
        return client;
    }

    public long serviceVersion() {
        try {
            return appContext.getPackageManager().getPackageInfo(ServiceClient.SERVICE_PACKAGE, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
