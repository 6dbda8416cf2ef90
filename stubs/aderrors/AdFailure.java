// Stand-in for the ads SDK's load error: code, message and domain.
package aderrors;

import android.os.Bundle;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Bundle toDetails() {
        Bundle details = new Bundle();
        details.putInt("code", code);
        details.putString("message", message);
        details.putString("domain", domain);
        return details;
    }
}
