// Stand-in for the consent SDK's information update: on the executor it stores whether consent is required, offers a form when it is, and reports on the main thread.
package A2;

import android.app.Activity;
import android.os.Handler;

import java.util.function.Consumer;

public class g0_2 implements Runnable {
    private final c_2 component;
    private final Activity activity;
    private final K3.a_2 params;
    private final Runnable success;
    private final Consumer<q3.b_2> failure;

    public g0_2(c_2 component, Activity activity, K3.a_2 params, Runnable success,
            Consumer<q3.b_2> failure, int kind) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        q3.b_2 error = J_2.isConnected(activity) ? null : new b0_2("Error making request: no network.", 2).a();
        if (error == null) {
            int status = component.x.getStatus();
            if (status != f_2.OBTAINED) {
                // A user under the age of consent is not asked.
                status = params.r ? f_2.NOT_REQUIRED : f_2.REQUIRED;
                component.x.setStatus(status);
            }
            ((o_2) component.u.a_4()).b.set(status == f_2.REQUIRED ? new p_2() : null);
        }
        c0_2 info = (c0_2) component.w.a_4();
        synchronized (info.c) {
            info.d = false;
        }
        ((Handler) component.t.a_4()).post(() -> {
            if (error == null) {
                success.run();
            } else {
                failure.accept(error);
            }
        });
    }
}
