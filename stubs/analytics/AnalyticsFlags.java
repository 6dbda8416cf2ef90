// Stand-in for the analytics SDK's flag names; the flags live in the host's FeatureFlags.
package analytics;

public final class AnalyticsFlags {
    public static final String TRIGGER_RETRIES = "trigger_retries";
    public static final String TRIGGER_ERROR_TYPES = "trigger_error_types";
}
