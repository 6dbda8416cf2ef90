// Stand-in for the consent SDK's provider of the consent form.
package A2;

import android.os.Handler;

public class n_2 implements X_2 {
    private final X_2 mainHandler;
    private final t_2 handler;

    public n_2(Y_2 context, X_2 mainHandler, X_2 webView, X_2 executor, Y_2 source, t_2 handler) {
        this.mainHandler = mainHandler;
        this.handler = handler;
    }

    @Override
    public Object a_4() {
        return new m_2((Handler) mainHandler.a_4(), handler);
    }
}
