// Stand-in for the ads SDK's native ad loading service: holds the listeners and delivers a plain native ad on the main thread (ads are not rebuilt).
package P1;

import I1.b_2;
import I1.k_2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.d9;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.vb;

public class F_2 {
    public b_2 adListener;
    private final String unitId;
    private d9 listener;
    private boolean loading;

    public F_2(String adUnitId) {
        unitId = adUnitId;
    }

    public void Y2(d9 nativeListener) throws RemoteException {
        listener = nativeListener;
    }

    public void y3(p8 nativeOptions) throws RemoteException {
    }

    public boolean e() throws RemoteException {
        return loading;
    }

    public void C3(Z0_2 request, int maxAds) throws RemoteException {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            k_2 error = k_2.check(request.a, unitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            } else if (listener != null) {
                listener.onAdLoaded(new vb(unitId));
            }
        });
    }
}
