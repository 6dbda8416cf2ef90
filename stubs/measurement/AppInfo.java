// Stand-in for the measurement library's app description sent to the service.
package measurement;

public final class AppInfo {
    public final String packageName;
    public final String consent;

    public AppInfo(String packageName, String consent) {
        this.packageName = packageName;
        this.consent = consent;
    }
}
