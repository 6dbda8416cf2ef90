// Stand-in for the ads SDK's overlay: the activity it is shown in.
package overlay;

import android.app.Activity;

public class Overlay {
    public final Activity activity;

    public Overlay(Activity activity) {
        this.activity = activity;
    }
}
