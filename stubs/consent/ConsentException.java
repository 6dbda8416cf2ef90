// Stand-in for the consent SDK's error: a message with an error code.
package consent;

public class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }
}
