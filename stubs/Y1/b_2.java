// Stand-in for the ads SDK's native ad loaded listener (ads are not rebuilt).
package Y1;

public interface b_2 {
    void onNativeAdLoaded(c_2 ad);
}
