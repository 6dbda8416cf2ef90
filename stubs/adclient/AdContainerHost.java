// Stand-in for the ads SDK's container host: the view group that ad views are added to.
package adclient;

import android.view.ViewGroup;

public class AdContainerHost {
    public final ViewGroup container;

    public AdContainerHost(ViewGroup container) {
        this.container = container;
    }
}
