// Stand-in for the tasks library's task: calls its success listeners with the result once complete.
package J2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.SuccessListener;

public class q_2 {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public synchronized q_2 c(Executor executor, SuccessListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onSuccess(result));
        if (!done) {
            pending.add(call);
        } else if (error == null) {
            call.run();
        }
        return this;
    }

    synchronized void complete(Object value, Exception failure) {
        if (done) {
            throw new IllegalStateException("Task is already complete");
        }
        done = true;
        result = value;
        error = failure;
        if (failure == null) {
            pending.forEach(Runnable::run);
        }
        pending.clear();
    }
}
