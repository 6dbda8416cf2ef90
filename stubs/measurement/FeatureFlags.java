// Stand-in for the measurement library's feature flags: a flag is on once its name is enabled.
package measurement;

import java.util.HashSet;
import java.util.Set;

public final class FeatureFlags {
    public static final String triggerUriRegistration = "measurement.trigger_uri_registration";
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag) || (appId != null && enabled.contains(appId + ":" + flag));
    }
}
