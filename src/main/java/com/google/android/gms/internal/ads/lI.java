/*
 * Scores one entry of a group against the preference lists in a pI so that entries can be sorted
 * and grouped. The constructor reads the format in t and the support flags once and stores every
 * comparison key in final fields. Among these keys are the first matching position in options.e,
 * in the system locale list and in options.f, each Integer.MAX_VALUE when nothing matches. It also
 * derives a level of 0, 1 or 2, which a() returns. compareTo and c order two entries key by key,
 * and b reports whether two entries agree on G, m, H, K and L.
 */
package com.google.android.gms.internal.ads;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

public final class lI extends tI implements Comparable {

    // Format values z, i and A, kept for comparison
    public final int G;
    public final int I;
    public final int B;
    public final boolean v;
    public final boolean C;
    public final boolean F;
    public final boolean y;
    public final boolean L;
    public final boolean K;
    public final String w;
    public final int z;
    public final int D;
    public final int E;
    public final pI x;
    public final int A;
    public final int J;
    public final int H;
    public final int u;

    public lI(int index, oe group, int trackIndex, pI options, int supportFlags, boolean strict, jI formatFilter) {
        super(index, group, trackIndex);
        this.x = options;
        int level = 1;
        // Bit 3 (value 8) joins bit 4 in the mask only when options.o is set, so flags with 0x08
        // alone can reach level 2 only then.
        int adaptiveMask = !options.o ? 16 : 24;
        this.w = vI.g(this.t.d);
        this.y = vv.s(supportFlags, false);
        // Example: with options.e holding ["x", "y"] and only "y" scoring 2, A becomes 1 and z
        // becomes 2.
        int languageIndex = 0;
        int languageScore;
        while (true) {
            qw languages = options.e;
            if (languageIndex >= languages.size()) {
                // With no positive score, A is Integer.MAX_VALUE, larger than any real position,
                // and z is 0.
                languageIndex = Integer.MAX_VALUE;
                languageScore = 0;
                break;
            }
            languageScore = vI.f(this.t, (String) languages.get(languageIndex), false);
            if (languageScore > 0) {
                break;
            } else {
                languageIndex++;
            }
        }
        this.A = languageIndex;
        this.z = languageScore;
        this.B = vI.e(this.t.f, 0);
        w0_2 format = this.t;
        int flags = format.f;
        // C is true when flags are 0 or have bit 0 set; F reads bit 0 of e.
        this.C = flags == 0 || (flags & 1) != 0;
        this.F = (format.e & 1) != 0;
        this.G = format.z;
        this.H = format.A;
        this.I = format.i;
        this.v = formatFilter.k(format);
        Configuration configuration = Resources.getSystem().getConfiguration();
        int sdkInt = Vq.a;
        // From API N on, all system locale tags are read; below it only the single configured
        // locale is read. The -1 limit keeps trailing empty entries after the split.
        String[] localeTags = (sdkInt >= Build.VERSION_CODES.N ? configuration.getLocales().toLanguageTags() : configuration.locale.toLanguageTag()).split(",", -1);
        for (int tagIndex = 0; tagIndex < localeTags.length; tagIndex++) {
            localeTags[tagIndex] = Vq.a(localeTags[tagIndex]);
        }
        int localeIndex = 0;
        int localeScore;
        while (true) {
            if (localeIndex >= localeTags.length) {
                localeIndex = Integer.MAX_VALUE;
                localeScore = 0;
                break;
            }
            localeScore = vI.f(this.t, localeTags[localeIndex], false);
            if (localeScore > 0) {
                break;
            } else {
                localeIndex++;
            }
        }
        this.D = localeIndex;
        this.E = localeScore;
        // Stays Integer.MAX_VALUE when m is null or equals no entry of options.f.
        int roleIndex = Integer.MAX_VALUE;
        int position = 0;
        while (true) {
            qw roles = options.f;
            if (position >= roles.size()) {
                break;
            }
            String str = this.t.m;
            if (str != null && str.equals(roles.get(position))) {
                roleIndex = position;
                break;
            }
            position++;
        }
        this.J = roleIndex;
        // Example: flags 0x80 give true, while 0x180 give false because bit 8 must be clear.
        this.K = (supportFlags & 0x180) == 0x80;
        this.L = (supportFlags & 0x40) == 0x40;
        pI currentOptions = this.x;
        // The level is 0 when vv.s rejects the flags for options.q, or when v is false and
        // options.n is not set.
        if (vv.s(supportFlags, currentOptions.q)) {
            boolean supported = this.v;
            if (supported || currentOptions.n) {
                // Level 2 needs every check to pass: vv.s with false, v, i not -1, options.r set
                // or strict false, and a flag bit inside the mask. Otherwise the level stays 1.
                if (vv.s(supportFlags, false) && supported && this.t.i != -1 && (currentOptions.r || !strict) && (adaptiveMask & supportFlags) != 0) {
                    level = 2;
                }
            } else {
                level = 0;
            }
        } else {
            level = 0;
        }
        this.u = level;
    }

    /**
     * Keys are compared in this order, and the first difference decides: y, A, z, B, F, C, D, E,
     * v, J, K, L, then G and H. G and H use vI.j when both v and y hold, and vI.j wrapped in Pw
     * otherwise.
     */
    public final int c(lI other) {
        Gw order;
        boolean withinCapabilities = this.y;
        boolean supported = this.v;
        if (supported && withinCapabilities) {
            order = vI.j;
        } else {
            gw baseOrder = vI.j;
            Objects.requireNonNull(baseOrder);
            order = new Pw(baseOrder);
        }
        jw chain = jw.a.d(withinCapabilities, other.y).c(this.A, other.A, Ow.q).b(this.z, other.z).b(this.B, other.B).d(this.F, other.F).d(this.C, other.C).c(this.D, other.D, Ow.q).b(this.E, other.E).d(supported, other.v).c(this.J, other.J, Ow.q).d(this.K, other.K).d(this.L, other.L).c(this.G, other.G, order).c(this.H, other.H, order);
        return (Vq.c(this.w, other.w) ? chain.c(this.I, other.I, order) : chain).a();
    }

    @Override
    public final int a() {
        return this.u;
    }

    /**
     * Returns false at the first failed check: G must not be -1 and must be equal, m must be
     * non-null and equal, H must not be -1 and must be equal, and K and L must match. Example:
     * equal G and m but H of -1 gives false.
     */
    @Override
    public final boolean b(tI candidate) {
        lI other = (lI) candidate;
        Objects.requireNonNull(this.x);
        int value = this.G;
        if (value == -1) {
            return false;
        }
        int otherValue = other.G;
        if (value != otherValue) {
            return false;
        }
        String str = this.t.m;
        if (str == null || !TextUtils.equals(str, other.t.m)) {
            return false;
        }
        int secondValue = this.H;
        return secondValue != -1 && secondValue == other.H && this.K == other.K && this.L == other.L;
    }

    @Override
    public final int compareTo(Object obj) {
        return c((lI) obj);
    }
}
