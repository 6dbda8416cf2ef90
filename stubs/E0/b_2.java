// Stand-in for the alert dialog builder: builds a real dialog from its parameters.
package E0;

import android.content.Context;
import android.content.DialogInterface;

import h.h_2;
import h.k_2;

public class b_2 {
    public final h_2 r = new h_2();
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public k_2 l() {
        k_2 dialog = new k_2(context);
        if (r.d != null) {
            dialog.setTitle(r.d);
        }
        if (r.f != null) {
            dialog.setMessage(r.f);
        }
        if (r.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, r.g, r.h);
        }
        if (r.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, r.i, r.j);
        }
        if (r.o != null) {
            dialog.setView(r.o);
        }
        // Unlike the library's builder, this sets no cancel, dismiss or key listeners and does not
        // turn on cancel-on-outside-touch.
        dialog.setCancelable(r.k);
        return dialog;
    }
}
