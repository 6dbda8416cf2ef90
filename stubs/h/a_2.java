// Stand-in for the support action bar: hides the window's action bar and sets its home-as-up.
package h;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void f() {
        bar.hide();
    }

    public void n(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
