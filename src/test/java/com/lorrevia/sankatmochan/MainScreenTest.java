/*
 * Robolectric tests for the main screen (SankatMochanHanuman) cover its audio player and seek bar,
 * bell and conch sounds, audio-focus handling, drawer and options menu, exit and about dialogs,
 * and image permission flow. Before each test, setUp reuses SplashTest's static setup, launches a
 * fresh screen and empties the queue of started activities. Each test then drives the screen
 * through clicks and direct listener calls. It reads results from shadows, the started-intent
 * queue and the latest dialog, and moves the main looper's fake clock forward with idle so that
 * posted work runs.
 */
package com.lorrevia.sankatmochan;

import static android.media.AudioManager.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.lorrevia.sankatmochan.SplashTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Shared prefix of the store-link data strings that next() returns for intents carrying a URI;
     * tests append an app suffix, so a change to the link prefix breaks every link assertion at
     * once.
     */
    static final String STORE = "market://details?id=com.lorrevia.";
    /**
     * The screen under test, replaced in setUp before every test and relaunched several times
     * inside the permission test.
     */
    SankatMochanHanuman a;

    @Before
    public void setUp() {
        // Called directly rather than through JUnit. It must run before launch so the player
        // prepared at start gets the 125000 ms length that the first assertions depend on.
        new SplashTest().setUp();
        a = launch(SankatMochanHanuman.class);
        // Emptying the queue here makes next(a) report only intents the test itself triggers, not
        // any started during launch.
        shadowOf(a).clearNextStartedActivities();
    }

    /**
     * Reads a TextView's text inside a dialog; a wrong id fails the test through a cast or null
     * error rather than a clean assertion.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    // Duration label, play, seek bar and label follow, drag seeks, pause (interstitial first), completion rewinds.
    @Test
    public void playerPlaysFollowsPausesAndRewinds() {
        // 125000 ms is 125 s, shown as 2 min 5 s, "02:05"; the seek bar max below uses the raw
        // milliseconds.
        assertEquals("02:05", a.playerduration.getText().toString());
        a.btPlay.performClick();
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(GONE, a.btPlay.getVisibility());
        assertEquals(VISIBLE, a.btPause.getVisibility());
        assertEquals(125000, a.seekBar.getMax());
        // 1600 ms of looper time lets playback advance and the periodic seek bar update run; the
        // label drops the partial second, so 1600 ms reads "00:01".
        idle(1600);
        assertTrue(a.seekBar.getProgress() >= 1000);
        assertEquals("00:01", a.playerposition.getText().toString());
        // Calling the listener with fromUser true imitates a drag to 60000 ms, and idle(0) runs
        // the resulting seek. After another 500 ms, the position of about 60500 ms still shows as
        // "01:00".
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 60000, true);
        idle(0);
        assertEquals(60000, a.mediaPlayer.getCurrentPosition());
        idle(500);
        assertEquals("01:00", a.playerposition.getText().toString());

        // The object present before the pause is kept so the test can check that pausing leaves a
        // different, non-null one in its place.
        U1.a_2 shown = AdsUtility.mInterstitialAd;
        assertNotNull(shown);
        a.btPause.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(VISIBLE, a.btPlay.getVisibility());
        assertEquals(GONE, a.btPause.getVisibility());
        // While paused, the seek bar must not move through 1000 ms of looper time, so the periodic
        // update may not advance it.
        int progress = a.seekBar.getProgress();
        idle(1000);
        assertEquals(progress, a.seekBar.getProgress());
        assertNotNull(AdsUtility.mInterstitialAd);
        assertNotSame(shown, AdsUtility.mInterstitialAd);

        // Resuming near 60500 ms and idling 70000 ms passes the 125000 ms end (60500 + 70000 =
        // 130500). Completion must therefore stop the player, rewind to 0 and show Play again.
        a.btPlay.performClick();
        idle(70000);
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(0, a.mediaPlayer.getCurrentPosition());
        assertEquals(VISIBLE, a.btPlay.getVisibility());
    }

    // Bell and conch each play their own sound and run their animation.
    @Test
    public void bellAndConchPlayTheirSounds() {
        a.btbell.performClick();
        assertTrue(a.mediaPlayerbell.isPlaying());
        assertFalse(a.mediaPlayershankh.isPlaying());
        assertNotNull(a.btbell.getAnimation());
        a.btshankh.performClick();
        assertTrue(a.mediaPlayershankh.isPlaying());
        assertNotNull(a.btshankh.getAnimation());
        assertNotEquals(shadowOf(a.mediaPlayerbell).getDataSource(), shadowOf(a.mediaPlayershankh).getDataSource());
    }

    // Transient loss pauses, duck lowers to 0.2, gain resumes at 1.0 (not a pause the user
    // made), loss releases and stops the seek bar's updates, as destroying the screen while playing
    // does, and the controls stay usable.
    @Test
    public void audioFocusChangesDriveThePlayer() {
        // Kept in locals because AUDIOFOCUS_LOSS later sets a.mediaPlayer to null while the test
        // still inspects the released player through its shadow.
        AudioManager.OnAudioFocusChangeListener focus = a.mOnAudioFocusChangeListener;
        MediaPlayer player = a.mediaPlayer;
        a.btPlay.performClick();
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player.isPlaying());
        assertEquals(VISIBLE, a.btPlay.getVisibility());
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2F, shadowOf(player).getLeftVolume(), 0);
        assertEquals(0.2F, shadowOf(player).getRightVolume(), 0);
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        assertEquals(VISIBLE, a.btPause.getVisibility());
        assertEquals(1.0F, shadowOf(player).getLeftVolume(), 0);
        // A pause the user made must survive a transient loss followed by a gain.
        a.btPause.performClick();
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        assertFalse(player.isPlaying());
        // Focus pauses first, then the user plays and pauses again. The later user pause must win,
        // so the gain leaves the player stopped with Play visible.
        a.btPlay.performClick();
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        a.btPlay.performClick();
        a.btPause.performClick();
        focus.onAudioFocusChange(AUDIOFOCUS_GAIN);
        assertFalse(player.isPlaying());
        assertEquals(VISIBLE, a.btPlay.getVisibility());
        a.btPlay.performClick();
        // Permanent loss must release the player (shadow state END), null the field and abandon
        // focus with the same listener object.
        focus.onAudioFocusChange(AUDIOFOCUS_LOSS);
        assertNull(a.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertSame(focus, shadowOf((AudioManager) a.getSystemService(android.content.Context.AUDIO_SERVICE)).getLastAbandonedAudioFocusListener());
        // Running 1000 ms of posted work after the release makes any pending seek bar update run
        // against the null player. The clicks, drag and ten button that follow must not fail
        // either, and Back must still open the exit dialog.
        idle(1000);
        a.btPlay.performClick();
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 1000, true);
        a.ten.performClick();
        a.onBackPressed();
        assertEquals(a.getString(R.string.exit_title), text(ShadowDialog.getLatestDialog(), R.id.exit_title));

        // A second screen checks the destroy path: destroying it while playing must null its
        // player, and idling afterwards must not touch the released one.
        ActivityController<SankatMochanHanuman> screen = Robolectric.buildActivity(SankatMochanHanuman.class).setup();
        screen.get().btPlay.performClick();
        screen.destroy();
        assertNull(screen.get().mediaPlayer);
        idle(1000);
    }

    // Home toggles the drawer, Back closes it first, each item does its part and closes it.
    @Test
    public void drawerTogglesAndItemsAct() {
        View nav = a.findViewById(R.id.nav_view);
        MenuItem home = new RoboMenuItem(android.R.id.home);
        assertTrue(a.onOptionsItemSelected(home));
        assertTrue(DrawerLayout.o(nav));
        a.onBackPressed();
        assertFalse(DrawerLayout.o(nav));
        // While the drawer is open, Back must only close it, so no exit dialog may exist yet.
        assertNull(ShadowDialog.getLatestDialog());

        // items and opens are parallel arrays. Share has neither component nor data, so next()
        // gives the chooser action; links give their data string; screens give their short class
        // name.
        int[] items = {R.id.wallpaper, R.id.privacy, R.id.share, R.id.rate_us, R.id.more_apps, R.id.no_ads};
        String[] opens = {".WallpaperActivity", ".PrivacyPolicy", Intent.ACTION_CHOOSER, STORE + "sankatmochan",
                "market://developer?id=8700619692562314043", STORE + "sankatmochanpro"};
        for (int i = 0; i < items.length; i++) {
            // Each item closes the drawer, so Home reopens it before every click.
            a.onOptionsItemSelected(home);
            nav.findViewById(items[i]).performClick();
            assertEquals(opens[i], next(a));
            assertFalse(DrawerLayout.o(nav));
        }
        // With no active network the wallpaper item routes to the failed screen; Ethernet counts
        // as connected just like Wi-Fi.
        net(-1);
        nav.findViewById(R.id.wallpaper).performClick();
        assertEquals(".FailedActivity", next(a));
        net(ConnectivityManager.TYPE_ETHERNET);
        nav.findViewById(R.id.wallpaper).performClick();
        assertEquals(".WallpaperActivity", next(a));

        String web = "https://play.google.com/store/apps/details?id=com.lorrevia.sankatmochanpro";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves. Only the web address has the registered browser, so no_ads' store link
        // fails and the screen's fallback web link is what starts. The setting stays on for the
        // rest of this test.
        shadowOf(a.getApplication()).checkActivities(true);
        nav.findViewById(R.id.no_ads).performClick();
        assertEquals(web, next(a));

        // Exit and about show dialogs instead of starting activities, so checkActivities does not
        // affect them.
        nav.findViewById(R.id.exit).performClick();
        assertEquals(a.getString(R.string.exit_title), text(ShadowDialog.getLatestDialog(), R.id.exit_title));
        nav.findViewById(R.id.about_us).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.about_rate_button));
    }

    // Options menu rate and pro items open their links.
    @Test
    public void optionsMenuOpensLinks() {
        // RoboMenu lets onCreateOptionsMenu inflate the real menu resource so that items are found
        // by their ids.
        Menu menu = new RoboMenu(a);
        assertTrue(a.onCreateOptionsMenu(menu));
        a.onOptionsItemSelected(menu.findItem(R.id.rate_us));
        assertEquals(STORE + "sankatmochan", next(a));
        a.onOptionsItemSelected(menu.findItem(R.id.no_ads));
        assertEquals(STORE + "sankatmochanpro", next(a));
    }

    // Back pauses and shows the exit dialog; rows open links, No closes, Yes leaves.
    @Test
    public void exitDialogLinksClosesAndLeaves() {
        // Playing first shows that Back pauses the player before the dialog appears.
        a.btPlay.performClick();
        a.onBackPressed();
        assertFalse(a.mediaPlayer.isPlaying());
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.exit_title), text(d, R.id.exit_title));
        assertEquals(a.getString(R.string.exit_message), text(d, R.id.exit_message));
        int[] rows = {R.id.smpaath_lyt, R.id.hc_lyt, R.id.ha_lyt};
        String[] apps = {"sankatmochanhanuman", "shreehanumanchalisa", "hanumanaarti"};
        for (int i = 0; i < rows.length; i++) {
            d.findViewById(rows[i]).performClick();
            assertEquals(STORE + apps[i], next(a));
        }
        d.findViewById(R.id.exit_negative_button).performClick();
        assertFalse(d.isShowing());
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // exitOf turns System.exit into a caught exception that ends the click handler. The home
        // intent and finishing seen afterwards must therefore happen before the exit call with
        // status 0.
        assertEquals("exit 0", exitOf(() -> exit.findViewById(R.id.exit_positive_button).performClick()));
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(a.isFinishing());
    }

    // About dialog's rate opens the link, close closes.
    @Test
    public void aboutDialogRatesAndCloses() {
        // Opened through the navigation listener directly, without the drawer.
        a.onNavigationItemSelected(new RoboMenuItem(R.id.about_us));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.about_rate_button).performClick();
        assertEquals(STORE + "sankatmochan", next(a));
        d.findViewById(R.id.about_positive_button).performClick();
        assertFalse(d.isShowing());
    }

    // Request without rationale; rationale dialog first; denial without rationale offers Settings.
    @Test
    public void imagePermissionRequestedExplainedOrSentToSettings() {
        String image = Manifest.permission.READ_MEDIA_IMAGES;
        // The first launch, with no rationale due, must request READ_MEDIA_IMAGES at once.
        assertArrayEquals(new String[]{image}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // A denial for request code 100 while no rationale is due must lead to a non-cancelable
        // dialog whose positive button opens this app's Settings page.
        a.onRequestPermissionsResult(100, new String[]{image}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Required", shadowOf(d).getTitle().toString());
        assertFalse(shadowOf(d).isCancelable());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so idle(0) is needed
        // before the started intent appears.
        idle(0);
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        // With a rationale due, a fresh launch must show the explaining dialog instead of
        // requesting; only its Ok button sends the request, again with code 100.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(image, true);
        a = launch(SankatMochanHanuman.class);
        assertNull(shadowOf(a).getLastRequestedPermission());
        d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ok", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
        assertFalse(d.isShowing());

        // Once granted, a fresh launch must not request the permission again.
        shadowOf(a.getApplication()).grantPermissions(image);
        a = launch(SankatMochanHanuman.class);
        assertNull(shadowOf(a).getLastRequestedPermission());
    }
}
