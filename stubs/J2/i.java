// Stand-in for the tasks library's task source: completes its task with a result or an error.
package J2;

public class i {
    public final q_2 task = new q_2();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception error) {
        task.complete(null, error);
    }
}
