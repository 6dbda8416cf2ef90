// Stand-in for the consent SDK's stored consent info, kept in its own SharedPreferences file.
package consent;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ConsentInfoStore {
    private final Context context;

    public ConsentInfoStore(Context context) {
        this.context = context;
    }

    public Map readAll() {
        return new HashMap<>(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE).getAll());
    }
}
