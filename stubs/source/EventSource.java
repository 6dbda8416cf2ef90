// Stand-in for the sync layer's event source: the manager its events go to.
package source;

import events.EventManager;

public final class EventSource {
    public final EventManager manager;

    public EventSource(EventManager manager) {
        this.manager = manager;
    }
}
