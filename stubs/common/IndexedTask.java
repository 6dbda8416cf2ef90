// Stand-in for the measurement library's service call task: call 8 asks the service for the app instance id and hands it to the receiver.
package common;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.Z_2;

import measurement.AppInfo;
import measurement.ServiceClient;

public final class IndexedTask implements Runnable {
    private final ServiceClient client;
    private final AppInfo info;
    private final Z_2 receiver;

    public IndexedTask(ServiceClient client, AppInfo info, Z_2 receiver, int code, boolean unused) {
        if (code != 8) {
            throw new IllegalArgumentException("Unknown call " + code);
        }
        this.client = client;
        this.info = info;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        String id = null;
        try {
            id = client.service.getAppInstanceId(info);
            client.resetTimeout();
        } catch (RemoteException e) {
            client.log().error.writeValue(e, "Failed to get app instance id");
        } finally {
            receiver.onAppInstanceId(id);
        }
    }
}
