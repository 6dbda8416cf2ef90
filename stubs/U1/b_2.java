// Stand-in for the ads SDK's ad load callback (ads are not rebuilt).
package U1;

import I1.k_2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(k_2 error) {
    }
}
