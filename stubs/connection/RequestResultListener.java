// Stand-in for the sync connection's callback for a request's status.
package connection;

public interface RequestResultListener {
    void onRequestResult(String status, String message);
}
