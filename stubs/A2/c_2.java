// Stand-in for the consent SDK's component: one per application, holding its providers (consent is not rebuilt).
package A2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    private static c_2 instance;
    public final Y_2 r;
    public final X_2 s;
    public final X_2 t;
    public final X_2 u;
    public final X_2 v;
    public final X_2 w;
    public final f_2 x;

    private c_2(Context app) {
        r = new Y_2(app);
        s = new Background();
        t = X_2.b(() -> new Handler(Looper.getMainLooper()));
        u = X_2.b(() -> new o_2(X_2.b(() -> new d_2(this)), new AtomicReference<>()));
        v = u;
        w = X_2.b(() -> new c0_2(this));
        x = new f_2(app);
    }

    public static synchronized c_2 b(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.r.a_4() != app) {
            instance = new c_2(app);
        }
        return instance;
    }

    private static final class Background implements X_2, Executor {
        private final Handler handler;

        Background() {
            HandlerThread thread = new HandlerThread("consent");
            thread.setDaemon(true);
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        @Override
        public Object a_4() {
            return this;
        }

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    }
}
