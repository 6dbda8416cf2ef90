// Stand-in for the image loader's request: takes a ready resource and its data source under its lock.
package request;

import engine.EngineResource;

public class ResourceRequest implements ResourceCallback {
    public final Object lock = new Object();
    public final StateChecker stateChecker = new StateChecker();
    public EngineResource resource;
    public int dataSource;

    public void onResourceReady(EngineResource resource, int dataSource) {
        synchronized (lock) {
            this.resource = resource;
            this.dataSource = dataSource;
        }
    }

    public static class StateChecker {
        public volatile boolean released;

        public void check() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
