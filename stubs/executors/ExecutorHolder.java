// Stand-in for the image loader's executors: one that runs a task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor direct = Runnable::run;
}
