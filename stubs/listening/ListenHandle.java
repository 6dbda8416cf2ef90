// Stand-in for the sync layer's listen handle, holding the queue its events go to.
package listening;

import syncing.EventQueue;

public final class ListenHandle {
    public final EventQueue queue;

    public ListenHandle(EventQueue queue) {
        this.queue = queue;
    }
}
