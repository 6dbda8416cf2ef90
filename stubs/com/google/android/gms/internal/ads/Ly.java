// Stand-in for the ads SDK's HTTP provider: keeps its user agent, timeouts, redirect rule and executor.
package com.google.android.gms.internal.ads;

public final class Ly {
    public final String userAgent;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean crossProtocolRedirects;
    public final F9 executor;

    public Ly(String userAgent, int connectTimeout, int readTimeout, boolean crossProtocolRedirects, F9 executor) {
        this.userAgent = userAgent;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.crossProtocolRedirects = crossProtocolRedirects;
        this.executor = executor;
    }
}
