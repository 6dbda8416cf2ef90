package com.lorrevia.sankatmochan;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;
import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UiScratchTest {
    @Test
    public void t() {
        SplashTest.net(-1);
        System.out.println("T0 " + SystemClock.uptimeMillis());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("T1 " + SystemClock.uptimeMillis() + " anim " + a.logo.getAnimation() + " " + a.topAnim.getDuration());
        System.out.println("next " + shadowOf(a).peekNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        System.out.println("T2 " + SystemClock.uptimeMillis() + " anim " + a.logo.getAnimation());
        System.out.println("next " + shadowOf(a).peekNextStartedActivity());
        System.out.println("app " + android.app.ActivityThread.currentApplication() + " " + a.getApplication());
    }
}
