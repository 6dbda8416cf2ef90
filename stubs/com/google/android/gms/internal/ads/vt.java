// Stand-in for the ads SDK's task record: n stores its failure, o its success flag.
package com.google.android.gms.internal.ads;

public class vt {
    public Throwable failure;
    public boolean succeeded = true;

    public void n(Throwable thrown) {
        failure = thrown;
    }

    public void o(boolean success) {
        succeeded = success;
    }
}
