/*
 * Shows a full-screen ad when the app comes to the foreground, and loads one when none is ready.
 * The constructor registers for activity callbacks, which keep currentActivity pointing at the
 * last started or resumed activity. It also registers with E_2.y.v, whose ON_START event calls
 * showAdIfAvailable. A loaded ad counts as available only for 4 hours after its load. Showing it
 * installs a callback that, on dismissal, clears the ad and fetches the next one. isShowingAd is
 * static, so every instance shares it.
 */
package com.lorrevia.sankatmochan;

import I1.j_2;
import I1.k_2;

import Q0.f_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.google.android.gms.internal.ads.S5;

import java.util.Date;

public class AppOpenManager implements s_2, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set when the ad reports it is shown and cleared on dismissal; while it is true,
     * showAdIfAvailable does not show.
     */
    private static boolean isShowingAd;
    private Activity currentActivity;
    private K1.a_2 loadCallback;
    private final ApplicationClass myApplication;
    /**
     * Milliseconds since the epoch at the last successful load; stays 0 until the first one.
     */
    private long loadTime = 0;
    private K1.b_2 appOpenAd = null;

    public AppOpenManager(ApplicationClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        E_2.y.v.a(this);
    }

    /**
     * Builds a fresh request for each load.
     */
    private I1.e_2 getAdRequest() {
        f_2 builder = new f_2(10);
        return new I1.e_2(builder);
    }

    public void showAdIfAvailable() {
        // When showing is blocked, fetchAd still runs, but it returns at once if an ad is already
        // available, so an ad on screen triggers no second load.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
            return;
        }

        j_2 fullScreenContentCallback =
                new j_2() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(I1.a_2 adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
        Log.d(LOG_TAG, "Will show ad.");
        ((S5) appOpenAd).b.q = fullScreenContentCallback;

        // The callback was stored in field b.q of the S5 cast just above, before b is called with
        // the current activity.
        appOpenAd.b(currentActivity);
    }

    /**
     * Example: numHours 4 gives a limit of 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms)
     * passes, while one loaded exactly 4 hours ago fails because the test is strict.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Does nothing while an available ad is held. Otherwise it replaces loadCallback and starts a
     * load whose result arrives in that callback, so an expired ad is replaced only on success.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new K1.a_2() {
                    public void onAdLoaded(K1.b_2 ad) {
                        appOpenAd = ad;
                        // Stamped when the load succeeds, so the 4-hour window counts from this
                        // moment.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        onAdLoaded((K1.b_2) ad);
                    }

                    @Override
                    public void onAdFailedToLoad(k_2 loadAdError) {
                    }
                };
        I1.e_2 request = getAdRequest();
        // currentActivity must be non-null here. It is null before any activity starts and after
        // the activity in front is destroyed.
        K1.b_2.a(
                myApplication, currentActivity.getString(R.string.app_openId), request, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * The lifecycle annotation makes this run on the start event of E_2.y.v, which the constructor
     * subscribed to.
     */
    @A_2(m_2.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it tracks the activity that came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity in front is cleared; one that started after it stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
