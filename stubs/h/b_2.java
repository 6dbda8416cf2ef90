// Stand-in for the drawer toggle's delegate: the home-as-up indicator of the activity's action bar.
package h;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

public class b_2 {
    private final Activity activity;

    b_2(Activity activity) {
        this.activity = activity;
    }

    public boolean i() {
        // This reads the framework action bar, whereas AppCompat's drawer toggle delegate works on
        // the support action bar.
        ActionBar bar = activity.getActionBar();
        return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public void d(Drawable indicator, int description) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(indicator);
            bar.setHomeActionContentDescription(description);
        }
    }
}
