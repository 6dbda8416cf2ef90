// Stand-in for the measurement library's remote service interface.
package measurement;

import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    String getAppInstanceId(AppInfo info) throws RemoteException;

    void sendCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;

    void updateConsent(AppInfo info) throws RemoteException;
}
