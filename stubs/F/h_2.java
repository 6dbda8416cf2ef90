// Stand-in for the context compat helper: checks a permission on the real context.
package F;

import android.content.Context;

public class h_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
