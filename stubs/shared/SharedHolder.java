// Stand-in for OneSignal's influence data repository: made from the shared service object (nothing reads it back).
package shared;

public final class SharedHolder {
    public SharedHolder(Object source, int kind) {
    }
}
