// Stand-in for the analytics SDK's feature flags: the set of flags switched on (app ID null means global).
package analytics;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsFlags {
    public static final String TRIGGER_RETRIES = "trigger_retries";
    public static final String TRIGGER_ERROR_TYPES = "trigger_error_types";
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
