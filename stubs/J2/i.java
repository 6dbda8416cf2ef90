// Stand-in for the tasks library's task source: completes its task with a result or an error.
package J2;

public class i {
    public final q_2 a = new q_2();

    public void b(Object result) {
        a.complete(result, null);
    }

    public void c(Exception error) {
        a.complete(null, error);
    }
}
