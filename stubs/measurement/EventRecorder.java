// Stand-in for the measurement library's event recorder: the trigger registrar with its registration state; the enabled setting is persisted.
package measurement;

import android.content.SharedPreferences;

import analytics.TriggerRegistrar;

public final class EventRecorder extends TriggerRegistrar {
    public int registrationState;

    public EventRecorder(MeasurementHost host) {
        super(host);
    }

    public void processNextTrigger() {
        checkThread();
        if (!registering) {
            continueQueue();
        }
    }

    public void setEnabled(Boolean enabled, boolean persist) {
        checkThread();
        log().verbose.writeValue(enabled, "Setting app measurement enabled (FE)");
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
