// Stand-in for the action bar drawer toggle: opens or closes the start drawer and follows its state.
package h;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class d_2 implements DrawerLayout.DrawerListener {
    public final b_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;

    public d_2(Activity activity, DrawerLayout drawerLayout) {
        a = new b_2(activity);
        b = drawerLayout;
        // The indicator is a stock platform icon, not AppCompat's drawer arrow, and d(float) only
        // sets its level instead of animating an arrow.
        c = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size).mutate();
        d = activity.getResources().getIdentifier("nav_open", "string", activity.getPackageName());
        e = activity.getResources().getIdentifier("nav_close", "string", activity.getPackageName());
    }

    public void d(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    public void e() {
        View drawer = b.f(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (DrawerLayout.o(drawer)) {
            b.closeDrawer(drawer);
        } else {
            b.openDrawer(drawer);
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        d(1.0F);
        a.d(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        d(0.0F);
        a.d(c, d);
    }
}
