// Stand-in for the database error made from a server status and message.
package dberrors;

public final class StatusError {
    public final String status;
    public final String message;

    private StatusError(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static StatusError fromStatus(String status, String message) {
        return new StatusError(status, message == null ? status : message);
    }
}
