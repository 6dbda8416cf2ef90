// Stand-in for the ads SDK's request parcel: the context a request is loaded from (ads are not rebuilt).
package P1;

import android.content.Context;

public class Z0_2 {
    public final Context a;

    private Z0_2(Context context, y0_2 request) {
        a = context;
    }

    public static Z0_2 a(Context context, y0_2 request) {
        return new Z0_2(context, request);
    }
}
