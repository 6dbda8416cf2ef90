package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.Map;
import java.util.Objects;

public final class Il implements st {

    // 0: forwards stage codes to the recorder, 1: records renderer and loader timings
    public final int q;

    /**
     * Holds the map from stage to Hl in mode 0 and the Ln in mode 1, cast to match q at each use.
     */
    public final Object r;

    /**
     * Holds the n6 in mode 0 and the Mn in mode 1.
     */
    public final Object s;

    public Il(Ln timing, Mn reporter) {
        this.q = 1;
        this.r = timing;
        this.s = reporter;
    }

    public Il(n6 recorder, Map map) {
        this.q = 0;
        this.r = map;
        this.s = recorder;
    }

    private final void a(String str) {
    }

    private final void b(String str) {
    }

    /**
     * Sends code c in mode 0; in mode 1 its body is the same as u's.
     */
    @Override
    public final void I(ot stage, String str, Throwable throwable) {
        switch (this.q) {
            case 0:
                Map map = (Map) this.r;
                // The containsKey check comes before get, so a stage with no entry sends nothing
                // instead of reading a field of a missing Hl.
                if (map.containsKey(stage)) {
                    int code = ((Hl) map.get(stage)).c;
                    ((n6) this.s).b(code);
                    return;
                }
                return;
            default:
                q7 flag = t7.B5;
                if ((Boolean) P1.r_2.d.c.a(flag) && ot.RENDERER == stage) {
                    Ln timing = (Ln) this.r;
                    // When c() returns 0, the write is skipped and e keeps its earlier value.
                    if (timing.c() != 0) {
                        Objects.requireNonNull(O1.k_2.A.j);
                        // Example: if elapsedRealtime is 5,000 and c() returns 3,800, e becomes
                        // 1,200 ms.
                        long elapsedRealtime = SystemClock.elapsedRealtime() - timing.c();
                        // Takes the Ln's own lock and then j; q takes the Ln and then i, so the
                        // outer lock is always acquired first.
                        synchronized (timing) {
                            synchronized (timing.j) {
                                timing.e = elapsedRealtime;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void k(String str) {
        switch (this.q) {
            case 0:
            default:
        }
    }

    /**
     * Mode 0 sends code a; mode 1 handles RENDERER and the two loader stages, and any other stage
     * does nothing.
     */
    @Override
    public final void q(ot stage, String str) {
        switch (this.q) {
            case 0:
                Map map = (Map) this.r;
                if (map.containsKey(stage)) {
                    int code = ((Hl) map.get(stage)).a;
                    ((n6) this.s).b(code);
                    return;
                }
                return;
            default:
                q7 flag = t7.B5;
                if ((Boolean) P1.r_2.d.c.a(flag)) {
                    if (ot.RENDERER == stage) {
                        Ln timing = (Ln) this.r;
                        Objects.requireNonNull(O1.k_2.A.j);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        synchronized (timing) {
                            synchronized (timing.i) {
                                timing.d = elapsedRealtime;
                            }
                        }
                        return;
                    }
                    // Here the time is handed to e rather than written to a field, and then the
                    // value d() returns is queued.
                    if (ot.PRELOADED_LOADER == stage || ot.SERVER_TRANSACTION == stage) {
                        Ln loaderTiming = (Ln) this.r;
                        Objects.requireNonNull(O1.k_2.A.j);
                        loaderTiming.e(SystemClock.elapsedRealtime());
                        androidx.fragment.app.g_2 reporter = (Mn) this.s;
                        long duration = ((Ln) this.r).d();
                        // The task is built from the Mn and that duration with 8 as its last
                        // argument, then queued through m on the F9 in the Mn's r field.
                        F2.C1_2 task = new F2.C1_2(reporter, duration, 8);
                        ((F9) reporter.r).m(task);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 sends code b; mode 1 repeats the elapsed-time write of I.
     */
    @Override
    public final void u(ot stage, String str) {
        switch (this.q) {
            case 0:
                Map map = (Map) this.r;
                if (map.containsKey(stage)) {
                    int code = ((Hl) map.get(stage)).b;
                    ((n6) this.s).b(code);
                    return;
                }
                return;
            default:
                q7 flag = t7.B5;
                if ((Boolean) P1.r_2.d.c.a(flag) && ot.RENDERER == stage) {
                    Ln timing = (Ln) this.r;
                    if (timing.c() != 0) {
                        Objects.requireNonNull(O1.k_2.A.j);
                        long elapsedRealtime = SystemClock.elapsedRealtime() - timing.c();
                        synchronized (timing) {
                            synchronized (timing.j) {
                                timing.e = elapsedRealtime;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
