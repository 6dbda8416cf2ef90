// Stand-in for the consent SDK's store: keeps the consent status in SharedPreferences.
package A2;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    private final SharedPreferences prefs;

    public f_2(Context context) {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int getStatus() {
        return prefs.getInt("consent_status", UNKNOWN);
    }

    public void setStatus(int status) {
        prefs.edit().putInt("consent_status", status).apply();
    }
}
