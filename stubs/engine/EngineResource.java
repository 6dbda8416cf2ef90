// Stand-in for the image engine's resource: the count of holders that acquired it.
package engine;

public class EngineResource {
    public int acquired;

    public EngineResource(Object value, int acquired) {
        this.acquired = acquired;
    }

    /**
     * This only counts down; Glide's EngineResource also hands itself to its listener once the
     * count reaches zero.
     */
    public synchronized void release() {
        if (acquired <= 0) {
            throw new IllegalStateException("Cannot release a resource that is not acquired");
        }
        acquired--;
    }
}
