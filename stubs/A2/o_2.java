// Stand-in for the consent SDK's form loader: the form factory and the form source that the last update offered.
package A2;

import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public final X_2 a;
    public final AtomicReference<p_2> b;

    o_2(X_2 factory, AtomicReference<p_2> source) {
        a = factory;
        b = source;
    }
}
