// Stand-in for the alert dialog's parameters: title, message, buttons, cancelable flag and view.
package h;

import android.content.DialogInterface;
import android.view.View;

public class h_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;
    public View o;
}
