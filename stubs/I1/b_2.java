// Stand-in for the ads SDK's ad listener (ads are not rebuilt).
package I1;

public abstract class b_2 {
    public void onAdFailedToLoad(k_2 error) {
    }
}
