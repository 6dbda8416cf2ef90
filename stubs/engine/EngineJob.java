// Stand-in for the image engine's load job: its callbacks, its ready resource and the count of deliveries still pending.
package engine;

public class EngineJob {
    public final CallbackList callbacks = new CallbackList();
    public EngineResource resource;
    public int pending;

    public synchronized void decrementPending() {
        if (pending <= 0) {
            throw new IllegalStateException("Not yet complete!");
        }
        if (--pending == 0 && resource != null) {
            resource.release();
        }
    }
}
