// Stand-in for the image engine's wrapper of a failure thrown by a resource callback.
package engine;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
