// Stand-in for the store update library's component holder: makes the update manager for its context once. The store's update service is not rebuilt.
package F2;

import android.content.Context;

import m3.f_2;
import m3.l_2;

public class M1_2 {
    private final Context context;
    private f_2 manager;

    public M1_2(Context context, int kind, boolean flag) {
        this.context = context;
    }

    public synchronized Object a_4() {
        if (manager == null) {
            manager = new f_2(new l_2(context), context);
        }
        return manager;
    }
}
