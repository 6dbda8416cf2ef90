// Stand-in for the tasks library's continuation: a continuation with the task that takes its outcome.
package tasks;

public class ContinuationJob {
    public final Continuation continuation;
    public final TaskHandle result = new TaskHandle();

    public ContinuationJob(Continuation continuation) {
        this.continuation = continuation;
    }

    public interface Continuation {
        Object then(TaskHandle task) throws Exception;
    }
}
