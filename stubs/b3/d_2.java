// Stand-in for NavigationView's item-selected listener.
package b3;

import android.view.MenuItem;

public interface d_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
