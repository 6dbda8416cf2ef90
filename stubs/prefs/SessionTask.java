// Stand-in for the ads SDK's session task: restarts the request's session when run on the executor.
package prefs;

import ads.AdServices;

public class SessionTask implements Runnable {
    private final SessionRequest request;

    public SessionTask(SessionRequest request, int kind) {
        this.request = request;
    }

    @Override
    public void run() {
        AdServices.instance.sessions.start(request.context, request.sessionId, request.token);
    }
}
