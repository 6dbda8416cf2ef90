// Stand-in for the ads SDK's page-load callback.
package com.google.android.gms.internal.ads;

public interface Wu {
    void s(String url, int code, String description, boolean flag);
}
