// Stand-in for the sync layer's event queue: the events applied to it, changed only inside its runner.
package events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventQueue {
    public final List<Event> events = new ArrayList<>();
    public final Runner runner = new Runner();

    public static final class Runner {
        public synchronized Object run(Callable task) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
