/*
 * Robolectric tests for lI, built from one audio format per track: a language tag, bitrate, MIME
 * type and channel count at 48000 Hz. Each track is scored against options listing the languages
 * fr and de and the MIME type audio/aac. The tests read its public values, check b on pairs of
 * tracks and check the ordering from compareTo.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lITest {
    private static final String AAC = "audio/aac";
    private final pI options = new pI(new qw("fr", "de"), new qw(AAC), false, false, false, true);

    /**
     * Everything except language, support flags, channels, bitrate, MIME and the filter is fixed,
     * so each case varies only those.
     */
    private lI track(String lang, int support, int channels, int bitrate, String mime, jI filter) {
        return new lI(0, new oe(new w0_2(lang, 0, 0, bitrate, mime, channels, 48000)), 0, options, support, true, filter);
    }

    private lI track(String lang, int support, int channels, int bitrate) {
        return track(lang, support, channels, bitrate, AAC, f -> true);
    }

    // Language index and score; level from flags and filter.
    @Test
    public void scoresTrackAgainstOptions() {
        lI german = track("de-AT", 4 | 16, 2, 128000);
        // "de-AT" matches "de", the second listed language, giving 1; "it" below matches neither
        // and gets Integer.MAX_VALUE.
        assertEquals(1, german.A);
        assertEquals(2, german.z);
        assertEquals(2, german.a());
        assertEquals(Integer.MAX_VALUE, track("it", 4, 2, 1).A);
        assertEquals(1, track("fr", 4, 2, 128000).a());
        assertEquals(1, track("fr", 4 | 16, 2, -1).a());
        assertEquals(0, track("fr", 3 | 16, 2, 128000).a());
        assertEquals(0, track("fr", 4 | 16, 2, 128000, AAC, f -> false).a());
    }

    // b: known equal channels and rate, equal MIME and support bits.
    @Test
    public void tellsCompatibleCandidates() {
        lI base = track("fr", 4, 2, 128000);
        assertTrue(base.b(track("de", 4, 2, 64000)));
        assertFalse(base.b(track("fr", 4, 6, 128000)));
        assertFalse(base.b(track("fr", 4, 2, 128000, "audio/opus", f -> true)));
        assertFalse(base.b(track("fr", 4 | 0x80, 2, 128000)));
        assertTrue(base.b(track("fr", 4 | 0x180, 2, 128000)));
        // Two tracks with unknown channels (-1) are not compatible, even though they are otherwise
        // equal.
        assertFalse(track("fr", 4, -1, 128000).b(track("fr", 4, -1, 128000)));
    }

    // Earlier keys decide, later break ties; reversed outside capabilities.
    @Test
    public void ranksByChain() {
        lI french = track("fr", 4, 2, 128000);
        lI german = track("de", 4, 6, 320000);
        // fr comes before de in the options, and that outranks the German track's 6 channels and
        // 320000 bitrate.
        assertTrue(french.compareTo(german) > 0);
        assertTrue(track("it", 4, 2, 128000).compareTo(track("fr", 3, 6, 320000)) > 0);
        assertTrue(track("fr", 4, 2, 256000).compareTo(french) > 0);
        assertTrue(track("fr", 4, 6, 64000).compareTo(french) > 0);
        // With support 3, the comparison runs reversed: 64000 ranks above 128000.
        assertTrue(track("fr", 3, 2, 64000).compareTo(track("fr", 3, 2, 128000)) > 0);
    }
}
