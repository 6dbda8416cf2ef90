// Stand-in for the transport backends' context: the app context with its settings.
package backends;

import android.content.Context;

public final class BackendContext {
    public final Context context;
    public final BackendSettings settings;

    public BackendContext(Context context, BackendSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
