// Stand-in for the store update library's service tasks: kind 1 completes the update, kind 2 runs a task on the bound connection.
package m3;

import J2.i;

public class h_2 implements Runnable {
    private final Object a;
    private final i result;
    private final i failure;
    private final Object d;
    private final int kind;

    public h_2(Object target, i result, i failure, Object arg, int kind) {
        a = target;
        this.result = result;
        this.failure = failure;
        d = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                ((l_2) a).f((String) d);
                result.b(null);
            } else {
                ((Runnable) d).run();
            }
        } catch (RuntimeException e) {
            failure.c(e);
        }
    }
}
