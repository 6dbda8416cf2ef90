// Stand-in for the measurement library's dynamite service entry: holds the measurement host.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementHost;

public final class AppMeasurementDynamiteService {
    public final MeasurementHost q;

    public AppMeasurementDynamiteService(MeasurementHost q) {
        this.q = q;
    }
}
