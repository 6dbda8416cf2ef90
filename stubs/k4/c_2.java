// Stand-in for the consent SDK's form load failure listener.
package k4;

import java.util.function.Consumer;

public class c_2 {
    private final Consumer<q3.b_2> listener;

    public c_2(Consumer<q3.b_2> listener, int kind) {
        this.listener = listener;
    }

    public void f(q3.b_2 error) {
        listener.accept(error);
    }
}
