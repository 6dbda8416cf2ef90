// Stand-in for the tasks library's result source: the producer side that completes its pending result.
package tasks;

public class ResultSource {
    public final PendingResult result = new PendingResult();

    public void setResult(Object value) {
        result.trySetResult(value);
    }

    public void setException(Exception exception) {
        result.trySetException(exception);
    }
}
