// Stand-in for the measurement library's install referrer reader: the host it reports to.
package measurement;

public final class InstallReferrer {
    public final MeasurementHost measurementHost;

    public InstallReferrer(MeasurementHost measurementHost) {
        this.measurementHost = measurementHost;
    }
}
