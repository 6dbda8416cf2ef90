// Stand-in for the store update library's service tasks: kind 1 completes the update, kind 2 runs a task on the bound connection.
package m3;

import J2.i;

public class h_2 implements Runnable {
    private final Object target;
    private final i result;
    private final i failure;
    private final Object arg;
    private final int kind;

    public h_2(Object target, i result, i failure, Object arg, int kind) {
        this.target = target;
        this.result = result;
        this.failure = failure;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                ((l_2) target).completeUpdate((String) arg);
                result.setResult(null);
            } else {
                ((Runnable) arg).run();
            }
        } catch (RuntimeException e) {
            failure.setException(e);
        }
    }
}
