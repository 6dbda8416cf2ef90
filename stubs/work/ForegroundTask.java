// Stand-in for WorkManager's foreground step: holds the worker whose foreground info is asked for.
package work;

import tasks.PendingResult;

public class ForegroundTask {
    public final Worker worker;

    public ForegroundTask(Worker worker) {
        this.worker = worker;
    }

    public interface Worker {
        PendingResult getForegroundInfoAsync();
    }
}
