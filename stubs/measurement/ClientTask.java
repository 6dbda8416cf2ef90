// Stand-in for the measurement library's client task: task 1 sends the app info with the stored consent.
package measurement;

import android.os.RemoteException;

public final class ClientTask implements Runnable {
    public ServiceClient client;

    public ClientTask(int code) {
        if (code != 1) {
            throw new IllegalArgumentException("Unknown task " + code);
        }
    }

    @Override
    public void run() {
        try {
            client.service.updateConsent(client.buildAppInfo(true));
            client.resetTimeout();
        } catch (RemoteException e) {
            client.log().error.writeValue(e, "Failed to send consent settings to the service");
        }
    }
}
