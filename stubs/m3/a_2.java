// Stand-in for the store update library's update info: availability (1 none, 2 available, 3 in progress) and the flow's intent for one update type.
package m3;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    private final int type;
    private final PendingIntent intent;

    public a_2(int availability, int type, PendingIntent intent) {
        a = availability;
        this.type = type;
        this.intent = intent;
    }

    public PendingIntent a(n_2 options) {
        return options.a == type ? intent : null;
    }
}
