// Stand-in for the ads SDK's ad load task (not rebuilt): the context and the ad service it loads through.
package loader;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public class AdLoadTask {
    public final Context context;
    public final Service service;

    public AdLoadTask(Context context, Service service) {
        this.context = context;
        this.service = service;
    }

    public interface Service {
        void loadAd(Bundle request) throws RemoteException;
    }
}
