// Stand-in for the store update service's connection: runs its tasks on the main thread's handler.
package n3;

import android.os.Handler;
import android.os.Looper;

public class p_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
