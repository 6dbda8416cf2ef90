// Stand-in for the store update library's install-state listener.
package o3;

public interface a_2 {
    void onStateUpdate(b_2 state);
}
