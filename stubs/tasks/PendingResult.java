// Stand-in for the tasks library's pending result: set once with a value or a failure, then runs its continuations.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PendingResult implements Future<Object> {
    private boolean complete;
    private Object value;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean trySetResult(Object result) {
        return finish(result, null);
    }

    public boolean trySetException(Exception exception) {
        return finish(null, exception);
    }

    private boolean finish(Object result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            value = result;
            failure = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
            notifyAll();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
        return true;
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    public synchronized Exception getException() {
        return failure;
    }

    public synchronized Object getValue() {
        if (!complete) {
            throw new IllegalStateException("Result is not yet complete");
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return value;
    }

    public void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public PendingResult continueWith(Executor executor, ResultTransform transform) {
        PendingResult next = new PendingResult();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.trySetResult(transform.transform(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        }));
        return next;
    }

    /**
     * The mayInterrupt flag is ignored in this stub, while the java.util.concurrent.Future
     * contract asks that a running task's thread be interrupted when it is true; here cancel only
     * fails the result with a CancellationException, and returns false once the result is already
     * set.
     */
    public boolean cancel(boolean mayInterrupt) {
        return trySetException(new CancellationException());
    }

    public synchronized boolean isCancelled() {
        return failure instanceof CancellationException;
    }

    public synchronized boolean isDone() {
        return complete;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!complete) {
            wait();
        }
        return done();
    }

    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!complete) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return done();
    }

    private Object done() throws ExecutionException {
        if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
