// Stand-in for a callback that accepts a value.
package util;

public interface ValueCallback {
    void accept(Object value);
}
