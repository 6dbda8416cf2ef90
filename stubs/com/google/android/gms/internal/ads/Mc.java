// Stand-in for the ads SDK's rewarded ad: shown, it grants the reward and reports through c (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import I1.FullScreenShow;
import I1.n_2;

import android.app.Activity;

public class Mc extends c2.c_2 {
    public final FullScreenShow c = new FullScreenShow();

    @Override
    public void b(Activity activity, n_2 rewardListener) {
        c.show(activity, () -> rewardListener.onUserEarnedReward(new c2.b_2()));
    }
}
