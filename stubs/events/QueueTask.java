// Stand-in for the sync layer's queue task: applies an event to a queue and returns the events to raise.
package events;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueueTask implements Callable<List<Event>> {
    private final EventQueue queue;
    private final Event event;

    public QueueTask(EventQueue queue, Event event) {
        this.queue = queue;
        this.event = event;
    }

    @Override
    public List<Event> call() {
        queue.events.add(event);
        return Collections.singletonList(event);
    }
}
