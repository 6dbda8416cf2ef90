/*
 * Robolectric tests that reach the wallpaper and privacy screens through the main screen's drawer
 * and then check what each screen does. openFromDrawer checks that the drawer item starts the
 * expected class, then builds that activity with the same intent so it starts as it would from the
 * main screen. The wallpaper test picks the second of two images, sets it and dismisses the
 * confirmation dialog; the privacy test checks the title and the page loaded into the WebView.
 */
package com.lorrevia.sankatmochan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPrivacyTest {

    private <T extends Activity> T openFromDrawer(int item, Class<T> type) {
        // The main screen prepares its player on start, so a media length is set first; 2000 ms
        // suffices because no playback is checked here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        SankatMochanHanuman main = Robolectric.setupActivity(SankatMochanHanuman.class);
        main.findViewById(R.id.nav_view).findViewById(item).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Full class names are compared, so the started intent must name its component explicitly.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void wallpaperSetsTheChosenImageAndConfirms() {
        WallpaperActivity screen = openFromDrawer(R.id.wallpaper, WallpaperActivity.class);
        LinearLayout list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        // Child 1 is the second image; setting it must make bbback the wallpaper and not smback.
        list.getChildAt(1).performClick();
        screen.findViewById(R.id.btn_set_wallpaper).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(screen);
        assertTrue(manager.hasResourceWallpaper(R.drawable.bbback));
        assertFalse(manager.hasResourceWallpaper(R.drawable.smback));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.msg_success_applied),
                ((TextView) dialog.findViewById(R.id.msgSuccess)).getText().toString());
        dialog.findViewById(R.id.btn_done).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyPolicyShowsThePageInItsWebView() {
        PrivacyPolicy screen = openFromDrawer(R.id.privacy, PrivacyPolicy.class);
        assertEquals(screen.getString(R.string.privacy_title), screen.getTitle().toString());
        WebView web = screen.findViewById(R.id.webview);
        // The page must come from the privacypolicy string resource through loadDataWithBaseURL
        // rather than from a URL load.
        assertEquals(screen.getString(R.string.privacypolicy), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
