// Stand-in for a synchronized object pool holding at most size instances.
package util;

import java.util.ArrayDeque;

public final class SyncPool {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private final int size;

    public SyncPool(int size) {
        this.size = size;
    }

    public synchronized Object acquire() {
        return items.pollLast();
    }

    public synchronized boolean release(Object instance) {
        if (items.size() >= size) {
            return false;
        }
        items.addLast(instance);
        return true;
    }
}
