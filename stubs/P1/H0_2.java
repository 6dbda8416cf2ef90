// Stand-in for the store update library's logger: formats its messages with a tag and logs them.
package P1;

import android.util.Log;

import java.util.Locale;

public class H0_2 {
    public final String q;

    public H0_2(String tag) {
        q = tag;
    }

    public static String f(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag.isEmpty() ? message : tag + " : " + message;
    }

    public void e(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", f(q, format, args));
        }
    }
}
