/*
 * Robolectric tests for Il in its two constructor forms. One form takes a recorder and a
 * stage-to-codes map and is checked by the codes it collects. The other takes timing and reporter
 * objects and is checked against the shadow system clock while the B5 flag in the static
 * P1.r_2.d.c.values map is switched on and off.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class IlTest {

    @After
    public void flagOff() {
        // The flag map is static, so clearing it after each test keeps B5 from leaking into the
        // next test.
        P1.r_2.d.c.values.clear();
    }

    private static void advance(int ms) {
        // Moves Robolectric's shadow clock forward, which is the time SystemClock readings in the
        // code see.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    // Mode 0: a mapped stage forwards its codes; an unknown one does nothing.
    @Test
    public void forwardsStageCodes() {
        n6 recorder = new n6();
        Il il = new Il(recorder, Collections.singletonMap(ot.RENDERER, new Hl(7, 8, 9)));
        il.q(ot.RENDERER, "a");
        il.u(ot.RENDERER, "a");
        il.I(ot.RENDERER, "a", new RuntimeException());
        il.q(ot.SERVER_TRANSACTION, "a");
        il.I(ot.SERVER_TRANSACTION, "a", null);
        assertEquals(Arrays.asList(7, 8, 9), recorder.codes);
    }

    // Mode 1: timings kept and reported only while B5 is on.
    @Test
    public void recordsTimingsOnlyWhileFlagOn() {
        Ln timing = new Ln();
        Mn reporter = new Mn(new F9(Runnable::run));
        Il il = new Il(timing, reporter);
        advance(100);
        il.q(ot.RENDERER, "a");
        il.q(ot.SERVER_TRANSACTION, "a");
        // Both starts fell while B5 was off, so nothing was counted.
        assertEquals(0, timing.d);
        P1.r_2.d.c.values.put(t7.B5, true);
        il.u(ot.RENDERER, "a");
        il.I(ot.RENDERER, "a", null);
        // Turning B5 on afterwards does not revive those starts: the end calls leave e at 0.
        assertEquals(0, timing.e);
        il.q(ot.RENDERER, "a");
        advance(250);
        il.u(ot.RENDERER, "a");
        // q, then 250 ms, then u gives 250; the later I, 50 ms on, gives 300.
        assertEquals(250, timing.e);
        advance(50);
        il.I(ot.RENDERER, "a", null);
        il.k("a");
        assertEquals(300, timing.e);
        il.q(ot.PRELOADED_LOADER, "a");
        advance(20);
        il.q(ot.SERVER_TRANSACTION, "a");
        il.u(ot.SERVER_TRANSACTION, "a");
        il.I(ot.PRELOADED_LOADER, "a", null);
        assertEquals(Arrays.asList(400L, 420L), reporter.durations);
        P1.r_2.d.c.values.put(t7.B5, false);
        il.q(ot.PRELOADED_LOADER, "a");
        il.u(ot.RENDERER, "a");
        // With B5 off again, neither call adds a duration or changes e.
        assertEquals(2, reporter.durations.size());
        assertEquals(300, timing.e);
    }
}
