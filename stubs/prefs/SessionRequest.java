// Stand-in for the ads SDK's session request: the context, session id and token to start.
package prefs;

import android.content.Context;

public class SessionRequest {
    public final Context context;
    public final String sessionId;
    public final String token;

    public SessionRequest(Context context, String sessionId, String token) {
        this.context = context;
        this.sessionId = sessionId;
        this.token = token;
    }
}
