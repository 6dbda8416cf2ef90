package app.appset;

/** Thrown when the app set ID storage cannot be written. */
public class AppSetIdException extends Exception {
    /**
     * Raised when the storage commit returns false; it is checked, so callers must handle the
     * failed write.
     */
    public AppSetIdException(String message) {
        super(message);
    }
}
