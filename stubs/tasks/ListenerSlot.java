// Stand-in for the tasks library's listener registration: runs its complete (kind 17) or success (kind 18) listener on its executor.
package tasks;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public class ListenerSlot {
    public final Object lock = new Object();
    public Object listener;
    private final Executor executor;
    private final int kind;

    public ListenerSlot(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public void onComplete(TaskHandle task) {
        if (kind == 18 && !task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new DispatchRunnable(task, kind, this));
    }

    public void remove() {
        synchronized (lock) {
            listener = null;
        }
    }
}
