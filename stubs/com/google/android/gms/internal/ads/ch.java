// Stand-in for the ads SDK's loader step that is finished once its result is known.
package com.google.android.gms.internal.ads;

public class ch {
    private final Runnable finish;

    public ch(Runnable finish) {
        this.finish = finish;
    }

    public void complete() {
        finish.run();
    }
}
