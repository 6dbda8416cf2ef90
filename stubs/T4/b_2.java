// Stand-in for the tasks library's helper: a task failed with the given error.
package T4;

import J2.i;
import J2.q_2;

public class b_2 {

    public static q_2 o(Exception error) {
        i source = new i();
        source.setException(error);
        return source.task;
    }
}
