// Stand-in for the sync layer's event queue: posts each event to its handler.
package syncing;

import android.os.Handler;

import java.util.List;

public final class EventQueue {
    private final Handler handler;

    public EventQueue(Handler handler) {
        this.handler = handler;
    }

    public void post(List<Runnable> events) {
        for (Runnable event : events) {
            handler.post(event);
        }
    }
}
