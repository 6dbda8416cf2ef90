// Stand-in for the analytics SDK's service: its app ID and flags (the measurement host is one).
package analytics;

import measurement.FeatureFlags;

public class AnalyticsService {
    public final FeatureFlags config = new FeatureFlags();
    private final String appId;

    public AnalyticsService(String appId) {
        this.appId = appId;
    }

    public AnalyticsService identity() {
        return this;
    }

    public String appId() {
        return appId;
    }
}
