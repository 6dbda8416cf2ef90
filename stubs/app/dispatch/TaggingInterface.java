// Stand-in for the ads SDK's tagging JS interface (not rebuilt): click signal sources and the handler that opens a click.
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.J4_2;

public class TaggingInterface {
    public final Context context;
    public final WebView webView;
    public final ClickSignals signals = new ClickSignals();
    public final ClickHandler clickHandler;
    public Is extraSignals;

    public TaggingInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.clickHandler = new ClickHandler(context);
    }

    public static class ClickSignals extends Is {
        public ClickSignals() {
            super("ms");
        }

        public Uri appendClickSignal(Uri uri, Context context, View view, Activity activity) throws J4_2 {
            return a(uri, context, view, activity);
        }
    }

    public static class ClickHandler {
        private final Context context;

        public ClickHandler(Context context) {
            this.context = context;
        }

        public void open(String url, Bundle extras) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
        }
    }
}
