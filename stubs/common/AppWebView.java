// Stand-in for the ads SDK's WebView that scripts are run on.
package common;

import android.content.Context;
import android.webkit.WebView;

public class AppWebView extends WebView {
    public AppWebView(Context context) {
        super(context);
    }
}
