/*
 * Static ad helpers that share one request, built in the static initializer. setBanner creates a
 * banner view, adds it to the given layout and loads it. loadInterstital and loadRewardedAd load
 * by the interstitial_id and rewarded_id resource strings and leave the result in a static field,
 * which is set to null after a failure. The fields change only when a load callback runs, so they
 * keep their previous value until then.
 */
package com.lorrevia.sankatmochan;

import I1.k_2;

import P1.E0_2;

import Q0.f_2;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.Set;

public class AdsUtility {
    /**
     * Built once and reused for every banner, interstitial and rewarded load.
     */
    public static I1.e_2 adRequest;
    static String TAG = "Admob";
    public static U1.a_2 mInterstitialAd = null;
    public static c2.c_2 mRewardedAd = null;
    public static I1.g_2 madView;

    static {
        f_2 builder = new f_2(10);
        adRequest = new I1.e_2(builder);
    }



    /**
     * Logs the name, description and value of a() for each entry of the map from c(); setBanner
     * passes it as the callback.
     */
    private static void logAdapterDetails(N1.b_2 initializationStatus) {
        Map adapterMap = initializationStatus.c();
        for (String str : (Set<String>) adapterMap.keySet()) {
            N1.a_2 adapterStatus = (N1.a_2) adapterMap.get(str);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, adapterStatus.getDescription(), adapterStatus.a()));
        }
    }

    /**
     * Each call creates a new view and replaces madView, while earlier views stay in their
     * layouts. The view is added to the layout before its id, size and request are set.
     */
    public static void setBanner(LinearLayout view, Context context) {
        E0_2.f().k(context, AdsUtility::logAdapterDetails);
        madView = new I1.g_2(context);
        view.addView(madView);
        madView.setAdUnitId(context.getString(R.string.banner_id));
        madView.setAdSize(I1.f_2.h);
        madView.a(adRequest);
    }

    public static void loadInterstital(Context context) {
        U1.a_2.a(context, context.getString(R.string.interstitial_id), adRequest, new U1.b_2() {
            public void onAdLoaded(U1.a_2 interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            // The typed overload is reached only through this Object override, which casts the
            // argument.
            @Override
            public void onAdLoaded(Object object) {
                onAdLoaded((U1.a_2) object);
            }

            @Override
            public void onAdFailedToLoad(k_2 code) {
                mInterstitialAd = null;
            }
        });

    }


    public static void loadRewardedAd(Context context) {
        c2.c_2.a(context, context.getString(R.string.rewarded_id), adRequest, new U1.b_2() {
            @Override
            public void onAdFailedToLoad(k_2 code) {
                // Logs the failure code and then clears any earlier rewarded ad.
                Log.d(TAG, code.toString());
                mRewardedAd = null;
            }

            public void onAdLoaded(c2.c_2 ad) {
                mRewardedAd = ad;
                Log.d(TAG, "Ad was loaded.");
            }

            @Override
            public void onAdLoaded(Object object) {
                onAdLoaded((c2.c_2) object);
            }
        });

    }



}
