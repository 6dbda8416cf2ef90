// Stand-in for the analytics SDK's service: app ID, flags, worker handler and the saved map of dropped triggers.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class AnalyticsService {
    public final AnalyticsFlags config = new AnalyticsFlags();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final SharedPreferences prefs;

    public AnalyticsService(Context context, String appId) {
        this.appId = appId;
        this.prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }

    public AnalyticsService identity() {
        return this;
    }

    public String appId() {
        return appId;
    }

    public SparseArray droppedTriggers() {
        SparseArray<String> dropped = new SparseArray<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("dropped_")) {
                dropped.put(Integer.parseInt(key.substring(8)), prefs.getString(key, null));
            }
        }
        return dropped;
    }

    public void saveDroppedTriggers(SparseArray dropped) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("dropped_")) {
                editor.remove(key);
            }
        }
        for (int i = 0; i < dropped.size(); i++) {
            editor.putString("dropped_" + dropped.keyAt(i), String.valueOf(dropped.valueAt(i)));
        }
        editor.apply();
    }
}
