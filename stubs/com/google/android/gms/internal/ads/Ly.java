// Stand-in for the ads SDK's HTTP provider: keeps its connect and read timeouts.
package com.google.android.gms.internal.ads;

public final class Ly {
    public final int connectTimeout;
    public final int readTimeout;

    public Ly(String userAgent, int connectTimeout, int readTimeout, boolean crossProtocolRedirects, F9 executor) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
