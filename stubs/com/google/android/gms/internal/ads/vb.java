// Stand-in for the ads SDK's native ad: plain test assets, cleared when a.y() destroys it (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class vb extends Y1.c_2 {
    public final Assets a = new Assets();

    public vb(String adUnitId) {
        a.headline = "Test Ad";
        a.body = "Native ad of unit " + adUnitId;
        a.callToAction = "Open";
        a.advertiser = "Test advertiser";
        a.icon = new ColorDrawable(Color.GRAY);
    }

    public static final class Assets {
        String headline;
        String body;
        String callToAction;
        String advertiser;
        Drawable icon;

        public void y() throws RemoteException {
            headline = body = callToAction = advertiser = null;
            icon = null;
        }
    }

    @Override
    public String getHeadline() {
        return a.headline;
    }

    @Override
    public String getBody() {
        return a.body;
    }

    @Override
    public String getCallToAction() {
        return a.callToAction;
    }

    @Override
    public String getAdvertiser() {
        return a.advertiser;
    }

    @Override
    public Drawable getIcon() {
        return a.icon;
    }
}
