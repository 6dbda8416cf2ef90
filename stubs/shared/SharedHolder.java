// Stand-in for OneSignal's influence data repository: holds the shared service object it reads from.
package shared;

public final class SharedHolder {
    public final Object source;

    public SharedHolder(Object source, int kind) {
        this.source = source;
    }
}
