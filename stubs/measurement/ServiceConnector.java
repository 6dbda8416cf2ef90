// Stand-in for the measurement library's service connection: hands the bound service to its client on the worker.
package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.dispatch.DispatchRunnable;

public final class ServiceConnector implements ServiceConnection {
    public final ServiceClient client;
    public volatile boolean connecting;

    public ServiceConnector(ServiceClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Remote binders give null here and are refused; the library wraps them in a proxy.
        IInterface local = binder == null ? null : binder.queryLocalInterface(MeasurementService.DESCRIPTOR);
        if (!(local instanceof MeasurementService)) {
            client.log().error.write("Got binder with a wrong descriptor");
            connecting = false;
            return;
        }
        client.remote = !name.getPackageName().equals(client.host.appContext.getPackageName());
        client.host.worker.handler.post(new DispatchRunnable(local, 12, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.host.worker.handler.post(new DispatchRunnable(name, 11, this));
    }
}
