/*
 * Robolectric tests that run the app's own activities and AppOpenManager through the ad, consent
 * and push setup. The network is controlled through the shadow ConnectivityManager, and pending
 * work is settled by idling every live looper. Static fields in AdsUtility carry loaded ads
 * between calls, so setUp clears the interstitial and rewarded ads. Tests read those fields,
 * toasts, dialogs, log tags and the consent preferences to see the outcomes.
 */
package com.lorrevia.sankatmochan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import P1.E0_2;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private Application app;
    private ConnectivityManager cm;
    private NetworkInfo net;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        cm = app.getSystemService(ConnectivityManager.class);
        // Keeps the default active network so that network(true) can restore it after going
        // offline.
        net = cm.getActiveNetworkInfo();
        // Every media source reports a 60000 ms duration, so the player can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AdsUtility.mInterstitialAd = null;
        AdsUtility.mRewardedAd = null;
    }

    private static void idle() {
        // Runs four rounds because work posted between background loopers and the main looper may
        // need several passes. The inner loop skips dead threads and the main looper, which is
        // then idled once per round.
        for (int i = 0; i < 4; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SankatMochanHanuman launch() {
        SankatMochanHanuman activity = Robolectric.buildActivity(SankatMochanHanuman.class).setup().get();
        idle();
        return activity;
    }

    private void network(boolean on) {
        // A null active network means offline for the code under test.
        shadowOf(cm).setActiveNetworkInfo(on ? net : null);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    // The application starts ads, registers the app-open manager and starts push with its id.
    @Test
    public void appStart() {
        assertSame(app, E0_2.f().context);
        // Push setup stores its app id and log level in the OneSignal preferences, which is where
        // the test reads the start arguments.
        SharedPreferences push = app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        assertEquals("YOUR_ONESIGNAL_APP_ID", push.getString("app_id", null));
        assertEquals(7, push.getInt("log_level", 0));
        // Starting FailedActivity triggers the app-open manager's check, which logs that no ad can
        // be shown.
        Robolectric.buildActivity(FailedActivity.class).setup();
        idle();
        assertTrue(logged("AppOpenManager", "Can not show ad."));
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(message));
    }

    // Offerings show a toast while playing or with no ad or network, else (any network type) the rewarded ad and then the Chadawa dialog.
    @Test
    public void offerings() {
        network(false);
        SankatMochanHanuman activity = launch();
        activity.findViewById(R.id.fifty).performClick();
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        network(true);
        // The network is on now, but the launch above was offline, so no rewarded ad was loaded
        // and the ad error toast shows.
        activity.findViewById(R.id.ten).performClick();
        assertEquals(activity.getString(R.string.ad_error), ShadowToast.getTextOfLatestToast());
        activity = launch();
        // Kept so the test can prove that showing the ad loads a fresh one.
        Object shown = AdsUtility.mRewardedAd;
        activity.findViewById(R.id.hundred).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AdsUtility.mRewardedAd);
        assertNotSame(shown, AdsUtility.mRewardedAd);
        dialog.findViewById(R.id.chadawa_ok_button).performClick();
        assertFalse(dialog.isShowing());
        // With an Ethernet connection, the same flow still shows a new dialog.
        SplashTest.net(ConnectivityManager.TYPE_ETHERNET);
        activity.findViewById(R.id.fifty).performClick();
        idle();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        // Once play is pressed, an offering gives the try-again toast instead.
        activity.findViewById(R.id.bt_play).performClick();
        activity.findViewById(R.id.ten).performClick();
        assertEquals(activity.getString(R.string.daanTry_again), ShadowToast.getTextOfLatestToast());
    }

    // Stored consent starts ads once; a needed form is loaded and its answer stored; errors are logged.
    @Test
    public void consent() {
        // With status 3 already stored, a launch raises startCount by 2.
        prefs().edit().putInt("consent_status", 3).commit();
        int starts = E0_2.f().startCount;
        launch();
        assertEquals(starts + 2, E0_2.f().startCount);

        prefs().edit().clear().commit();
        starts = E0_2.f().startCount;
        // With no stored answer, the form is loaded and its answer stored as 3, with the same rise
        // of 2.
        launch();
        assertEquals(3, prefs().getInt("consent_status", 0));
        assertEquals(starts + 2, E0_2.f().startCount);

        prefs().edit().clear().commit();
        network(false);
        starts = E0_2.f().startCount;
        // Offline, the request fails with "2: Error making request" logged under AdConsent.
        // startCount rises by only 1, and the status stays at the default 0.
        launch();
        assertTrue(logged("AdConsent", "2: Error making request"));
        assertEquals(starts + 1, E0_2.f().startCount);
        assertEquals(0, prefs().getInt("consent_status", 0));
    }

    // Banner, interstitial, rewarded and native loads; app-open ad by its age.
    @Test
    public void ads() throws Exception {
        SankatMochanHanuman activity = launch();
        LinearLayout banner = activity.findViewById(R.id.banner);
        assertSame(AdsUtility.madView, banner.getChildAt(0));
        assertTrue(AdsUtility.madView.getMinimumHeight() > 0);
        assertNotNull(AdsUtility.mInterstitialAd);
        // The first native template's headline must be non-empty, and the other two templates must
        // show the same headline on a white background.
        String headline = ((TextView) activity.findViewById(R.id.my_template).findViewById(R.id.primary)).getText().toString();
        assertFalse(headline.isEmpty());
        for (int id : new int[] {R.id.my_template2, R.id.my_template3}) {
            assertEquals(headline, ((TextView) activity.findViewById(id).findViewById(R.id.primary)).getText().toString());
            assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(id).findViewById(R.id.background).getBackground()).getColor());
        }
        assertNotNull(AdsUtility.mRewardedAd);
        network(false);
        // Loading while offline leaves the interstitial null.
        AdsUtility.loadInterstital(activity);
        idle();
        assertNull(AdsUtility.mInterstitialAd);
        network(true);

        AppOpenManager manager = new AppOpenManager((ApplicationClass) app);
        // onActivityStarted gives the manager the current activity. The first onStart leaves an ad
        // available once the loopers are idle.
        manager.onActivityStarted(activity);
        manager.onStart();
        idle();
        assertTrue(manager.isAdAvailable());
        ShadowLog.clear();
        // The second onStart shows the loaded ad, and a fresh ad is available afterwards.
        manager.onStart();
        idle();
        assertTrue(logged("AppOpenManager", "Will show ad."));
        assertTrue(manager.isAdAvailable());
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Sets the load time 4 h 1 s back (14,401,000 ms), so the ad counts as unavailable. The
        // next onStart then logs that it cannot show an ad and loads again.
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * 3600000L - 1000);
        assertFalse(manager.isAdAvailable());
        ShadowLog.clear();
        manager.onStart();
        idle();
        assertTrue(logged("AppOpenManager", "Can not show ad."));
        assertTrue(manager.isAdAvailable());

        // The splash is destroyed after the main screen started: the main screen stays current.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).get();
        manager.onActivityStarted(splash);
        manager.onActivityStarted(activity);
        manager.onActivityDestroyed(splash);
        // A load time of zero ages the ad out; after onStart and idling, an ad is available again.
        loadTime.setLong(manager, 0);
        manager.onStart();
        idle();
        assertTrue(manager.isAdAvailable());
    }
}
