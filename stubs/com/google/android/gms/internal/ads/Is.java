// Stand-in for the ads SDK's click signal source (not rebuilt): adds its signal query parameter to a click URI.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class Is {
    private final String key;

    public Is(String key) {
        this.key = key;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws J4_2 {
        if (uri.isOpaque() || uri.getQueryParameter(key) != null) {
            throw new J4_2("Cannot add " + key + " to " + uri);
        }
        return uri.buildUpon().appendQueryParameter(key, context.getPackageName()).build();
    }
}
