// Stand-in for the sync layer's event manager: two queues and a listener that raised events go to.
package events;

import java.util.List;
import java.util.function.Consumer;

public final class EventManager {
    public final EventQueue primaryQueue = new EventQueue();
    public final EventQueue secondaryQueue = new EventQueue();
    private final Consumer<Event> listener;

    public EventManager(Consumer<Event> listener) {
        this.listener = listener;
    }

    public void dispatch(List<Event> events) {
        for (Event event : events) {
            listener.accept(event);
        }
    }
}
