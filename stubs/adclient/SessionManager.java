// Stand-in for the ads SDK's session manager (not rebuilt): keeps the app context and the token of each started session.
package adclient;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SessionManager {
    public final Object lock = new Object();
    public Context context;
    private final Map<String, String> sessions = new HashMap<>();

    public void initialize(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public boolean isActive(Context context, String sessionId, String token) {
        synchronized (lock) {
            return token != null && token.equals(sessions.get(sessionId));
        }
    }

    public void start(Context context, String sessionId, String token) {
        synchronized (lock) {
            initialize(context);
            sessions.put(sessionId, token);
        }
    }
}
