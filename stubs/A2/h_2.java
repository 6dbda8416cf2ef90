// Stand-in for the consent SDK's provider that makes the form's WebView from a context, or asks the delegate set in r.
package A2;

import android.content.Context;
import android.webkit.WebView;

public class h_2 implements X_2 {
    public X_2 r;
    private Y_2 context;

    public h_2() {
    }

    public h_2(Y_2 context, int kind) {
        this.context = context;
    }

    @Override
    public Object a_4() {
        return r != null ? r.a_4() : new WebView((Context) context.a_4());
    }
}
