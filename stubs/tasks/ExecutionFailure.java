// Stand-in for the tasks library's unchecked wrapper of a failed task's exception.
package tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
