// Stand-in for the measurement library's event recorder: its trigger URI queue and enabled state.
package measurement;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class EventRecorder extends HostComponent {
    public boolean registering;
    public int registrationState;
    public final ArrayDeque<TriggerUri> pendingTriggers = new ArrayDeque<>();
    public TriggerUri current;
    public Boolean enabled;

    public EventRecorder(MeasurementHost host) {
        super(host);
    }

    public void processNextTrigger() {
        checkThread();
        if (!registering) {
            current = pendingTriggers.poll();
            registering = current != null;
        }
    }

    public void setEnabled(Boolean enabled, boolean persist) {
        checkThread();
        log().verbose.writeValue(enabled, "Setting app measurement enabled (FE)");
        this.enabled = enabled;
        if (persist) {
            SharedPreferences.Editor editor = store().preferences().edit();
            if (enabled == null) {
                editor.remove("measurement_enabled");
            } else {
                editor.putBoolean("measurement_enabled", enabled);
            }
            editor.apply();
        }
    }
}
