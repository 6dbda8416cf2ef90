// Stand-in for a delivered payload: a message and the context it is shown in.
package data;

import android.content.Context;

public final class Payload {
    public final Context context;
    public final String message;

    public Payload(Context context, String message) {
        this.context = context;
        this.message = message;
    }
}
