// Stand-in for the ads SDK's native ad: its text and icon assets (ads are not rebuilt).
package Y1;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Drawable getIcon();
}
