// Stand-in for the ads SDK's service registry (not rebuilt): the session manager and the error reporter.
package ads;

import adclient.SessionManager;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final SessionManager sessions = new SessionManager();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public final List<String> reported = new CopyOnWriteArrayList<>();

        public void report(String where, Throwable failure) {
            reported.add(where);
            Log.w("Ads", where, failure);
        }
    }
}
