// Stand-in for the ads SDK's banner: a plain view that takes its ad size once a load succeeds (ads are not rebuilt).
package I1;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    private String unitId;
    private f_2 size;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        size = adSize;
    }

    public void a(e_2 request) {
        if (unitId == null || size == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        request.load(getContext(), unitId, new U1.b_2() {
            @Override
            public void onAdLoaded(Object ad) {
                float density = getResources().getDisplayMetrics().density;
                setMinimumWidth(Math.round(size.width * density));
                setMinimumHeight(Math.round(size.height * density));
            }
        }, this);
    }
}
