// Stand-in for a synchronized object pool holding at most size instances.
package util;

import java.util.ArrayDeque;

public final class SyncPool {
    private final ArrayDeque<Object> a = new ArrayDeque<>();
    private final int b;

    public SyncPool(int size) {
        this.b = size;
    }

    public synchronized Object acquire() {
        return a.pollLast();
    }

    public synchronized boolean release(Object instance) {
        if (a.size() >= b) {
            return false;
        }
        a.addLast(instance);
        return true;
    }
}
