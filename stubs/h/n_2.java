// Stand-in for the support library's activity base: a real activity whose support action bar wraps the window's.
package h;

import android.app.Activity;

public class n_2 extends Activity {

    public a_2 getSupportActionBar() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }
}
