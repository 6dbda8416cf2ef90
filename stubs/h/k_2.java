// Stand-in for the support alert dialog: a real AlertDialog.
package h;

import android.app.AlertDialog;
import android.content.Context;

public class k_2 extends AlertDialog {

    public k_2(Context context) {
        super(context);
    }
}
