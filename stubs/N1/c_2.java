// Stand-in for the ads SDK's initialization listener (ads are not rebuilt).
package N1;

public interface c_2 {
    void onInitializationComplete(b_2 status);
}
