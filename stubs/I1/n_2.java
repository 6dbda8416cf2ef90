// Stand-in for the ads SDK's reward listener (ads are not rebuilt).
package I1;

public interface n_2 {
    void onUserEarnedReward(c2.b_2 reward);
}
