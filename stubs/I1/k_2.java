// Stand-in for the ads SDK's load error: a load fails with no ad unit id or no network (ads are not rebuilt).
package I1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }

    public static k_2 check(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new k_2(1, "Invalid request: no ad unit id.");
        }
        NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network == null || !network.isConnected() ? new k_2(2, "Network error.") : null;
    }
}
