// Stand-in for the measurement library's install referrer connection: the reader and the package asked about.
package measurement;

public final class ReferrerConnection {
    public final InstallReferrer referrer;
    public final String packageName;

    public ReferrerConnection(InstallReferrer referrer, String packageName) {
        this.referrer = referrer;
        this.packageName = packageName;
    }
}
