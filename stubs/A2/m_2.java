// Stand-in for the consent SDK's consent form: it loads at once; shown, it takes the user's answer as given and closes (no form UI is built).
package A2;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.internal.measurement.Q1_2;

import java.util.function.Consumer;

public class m_2 {
    private final Handler main;
    private final t_2 handler;
    private Consumer<q3.b_2> dismissed;

    m_2(Handler main, t_2 handler) {
        this.main = main;
        this.handler = handler;
    }

    public void a(Q1_2 loaded, k4.c_2 failed) {
        J_2.a();
        main.post(() -> loaded.onFormLoaded(this));
    }

    public void show(Activity activity, Consumer<q3.b_2> dismissedListener) {
        dismissed = dismissedListener;
        handler.onAnswer();
    }

    void dismiss(q3.b_2 error) {
        main.post(() -> dismissed.accept(error));
    }
}
