// Stand-in for the tasks library's task: completes once with a result, a failure or a cancel, then runs its listener slots.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class TaskHandle {
    private final Object lock = new Object();
    private final List<ListenerSlot> slots = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;
    public volatile boolean canceled;

    public void addListener(ListenerSlot slot) {
        synchronized (lock) {
            if (!complete) {
                slots.add(slot);
                return;
            }
        }
        slot.onComplete(this);
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception failure) {
        finish(null, failure, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception failure, boolean cancel) {
        List<ListenerSlot> pending;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            pending = new ArrayList<>(slots);
            slots.clear();
        }
        for (ListenerSlot slot : pending) {
            slot.onComplete(this);
        }
    }
}
