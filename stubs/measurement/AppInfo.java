// Stand-in for the measurement library's app description sent to the service.
package measurement;

public final class AppInfo {
    public final String packageName;
    public final String versionName;
    public final String consent;

    public AppInfo(String packageName, String versionName, String consent) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.consent = consent;
    }
}
