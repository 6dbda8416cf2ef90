// Stand-in for the consent SDK's form client: on the executor it stores the answer, drops the used form source and closes the form.
package A2;

import java.util.concurrent.Executor;

public class x_2 {
    private final X_2 loader;
    private final f_2 store;
    private final h_2 form;
    private final X_2 executor;

    public x_2(Y_2 context, X_2 webView, X_2 loader, f_2 store, h_2 form, X_2 executor) {
        this.loader = loader;
        this.store = store;
        this.form = form;
        this.executor = executor;
    }

    void onAnswer() {
        ((Executor) executor.a_4()).execute(() -> {
            store.setStatus(f_2.OBTAINED);
            ((o_2) loader.a_4()).b.set(null);
            ((m_2) form.a_4()).dismiss(null);
        });
    }
}
