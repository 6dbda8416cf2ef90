/*
 * Robolectric tests for the splash screen (MainActivity) and the failed-connection screen,
 * together with static helpers that MainScreenTest imports. setUp fixes shared static state, the
 * media length and a Wi-Fi connection. The helpers then let tests swap the network, move the fake
 * looper clock, launch activities, read started intents, search view trees by text and catch
 * System.exit. The tests check routing after 4100 ms by network, the flows driven by the object
 * planted in m3.c_2.a, Back leaving the process, and retry on the failed screen.
 */
package com.lorrevia.sankatmochan;

import static android.net.ConnectivityManager.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the static field that splashChecksUpdatesAndBackExits assigns, so later tests and
        // MainScreenTest start without it.
        m3.c_2.a = null;
        // Every media source reports a 125000 ms length, which MainScreenTest's player assertions
        // depend on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        net(TYPE_WIFI);
    }

    /**
     * A negative type leaves no active network (null); any other type gives a connected network of
     * that type. For example, net(-1) makes the screens see no connection.
     */
    static void net(int type) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Advances the main looper's fake clock by ms and runs every task due by then; idle(0) runs
     * only what is already due.
     */
    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup() drives create, start, resume and visible; idle(0) then runs work posted during those
     * steps so callers see its effects.
     */
    static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Pops the next started intent and names it by the component's short class name
     * (".FailedActivity"), else its data string, else its action. It returns null when nothing was
     * started.
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getShortClassName()
                : i.getData() != null ? i.getDataString() : i.getAction();
    }

    /**
     * Depth-first search for the first TextView whose text equals text; null means none, which the
     * tests use to check that a view is gone.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * checkExit throws instead of letting System.exit stop the JVM, so the result is "exit " +
     * status, or null if action never exits. The empty checkPermission allows everything else,
     * including removing the manager in finally.
     */
    static String exitOf(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            return null;
        } catch (SecurityException e) {
            return e.getMessage();
        } finally {
            System.setSecurityManager(null);
        }
    }

    // Logo animation, no update, update flows (status 2 and 3), cancel toast, downloaded snackbar, Back exits.
    @Test
    public void splashChecksUpdatesAndBackExits() {
        MainActivity a = launch(MainActivity.class);
        assertTrue(a.topAnim.hasStarted());
        assertFalse(a.getActionBar().isShowing());
        assertNull(shadowOf(a).getLastIntentSenderRequest());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        m3.c_2.a = new m3.e_2(new F2.M1_2(app, 7, false));
        m3.f_2 updates = (m3.f_2) m3.c_2.a.r.a_4();
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        updates.a.availableUpdate = new m3.a_2(3, 0, flow);
        // With availableUpdate status 3, the launch must start an intent-sender request with code
        // 100.
        assertEquals(100, shadowOf(launch(MainActivity.class)).getLastIntentSenderRequest().requestCode);
        updates.a.availableUpdate = new m3.a_2(2, 0, flow);
        a = launch(MainActivity.class);
        assertEquals(flow.getIntentSender(), shadowOf(a).getLastIntentSenderRequest().intentSender);
        // A canceled result for request 100 must show the "Update Cancel" toast.
        a.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update Cancel", ShadowToast.getTextOfLatestToast());

        // State 11 must bring up "New app is ready!" with an Install action. Clicking Install must
        // hand the app's own package to completedPackage and remove the action.
        updates.a.pushInstallState(11);
        idle(0);
        View content = a.findViewById(android.R.id.content);
        assertNotNull(find(content, "New app is ready!"));
        find(content, "Install").performClick();
        idle(0);
        assertEquals(app.getPackageName(), updates.a.completedPackage);
        assertNull(find(content, "Install"));

        MainActivity splash = a;
        // Because exitOf stops the handler at System.exit(1), the process kill checked next must
        // have happened before the exit.
        assertEquals("exit 1", exitOf(splash::onBackPressed));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    // After 4100 ms no network opens the failed screen, any other the main screen.
    @Test
    public void splashRoutesByNetworkAfter4100ms() {
        // -1 means no network; Wi-Fi, mobile and Ethernet all count as connected.
        int[] types = {-1, TYPE_WIFI, TYPE_MOBILE, TYPE_ETHERNET};
        String[] screens = {".FailedActivity", ".SankatMochanHanuman", ".SankatMochanHanuman", ".SankatMochanHanuman"};
        for (int i = 0; i < types.length; i++) {
            net(types[i]);
            // start is read before launch so the time launch takes counts toward the 4100 ms.
            // Idling to start + 4099 must leave nothing started, and the further 100 ms (start +
            // 4199) must start the screen that the network selects.
            long start = SystemClock.uptimeMillis();
            MainActivity a = launch(MainActivity.class);
            idle(start + 4099 - SystemClock.uptimeMillis());
            assertNull(next(a));
            idle(100);
            assertEquals(screens[i], next(a));
            assertTrue(a.isFinishing());
        }
    }

    // Retry stays without network and opens the main screen with one.
    @Test
    public void retryLeavesOnlyWithNetwork() {
        net(-1);
        FailedActivity a = launch(FailedActivity.class);
        assertFalse(a.getActionBar().isShowing());
        a.findViewById(R.id.failed_retry).performClick();
        // Without a network, Retry must neither start anything nor finish the screen.
        assertNull(next(a));
        assertFalse(a.isFinishing());
        net(TYPE_MOBILE);
        a.findViewById(R.id.failed_retry).performClick();
        assertEquals(".SankatMochanHanuman", next(a));
        assertTrue(a.isFinishing());
    }
}
