// Stand-in for the ads SDK's program-map reader for one pid of a transport-stream reader.
package com.google.android.gms.internal.ads;

public class BI {
    public final b3_2 reader;
    public final int pid;

    public BI(b3_2 reader, int pid) {
        this.reader = reader;
        this.pid = pid;
    }
}
