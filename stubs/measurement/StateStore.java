// Stand-in for the measurement library's stored state: the app's measurement SharedPreferences with its stored and dropped trigger URIs.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

public final class StateStore extends HostComponent {
    public StateStore(MeasurementHost host) {
        super(host);
    }

    public SharedPreferences preferences() {
        return host.appContext.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SparseArray loadTriggerUris() {
        return load("trigger_uris");
    }

    public void saveTriggerUris(SparseArray uris) {
        save("trigger_uris", uris);
    }

    public SparseArray droppedTriggers() {
        return load("dropped_trigger_uris");
    }

    public void saveDroppedTriggers(SparseArray dropped) {
        save("dropped_trigger_uris", dropped);
    }

    private SparseArray load(String name) {
        SparseArray<Long> uris = new SparseArray<>();
        for (String entry : preferences().getString(name, "").split(",")) {
            if (!entry.isEmpty()) {
                String[] pair = entry.split("=");
                uris.put(Integer.parseInt(pair[0]), Long.valueOf(pair[1]));
            }
        }
        return uris;
    }

    private void save(String name, SparseArray uris) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < uris.size(); i++) {
            text.append(i == 0 ? "" : ",").append(uris.keyAt(i)).append('=').append(uris.valueAt(i));
        }
        preferences().edit().putString(name, text.toString()).apply();
    }
}
