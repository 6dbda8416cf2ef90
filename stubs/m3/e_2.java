// Stand-in for the store update library's component: holds the update manager's provider.
package m3;

import F2.M1_2;

public class e_2 {
    public final M1_2 r;

    public e_2(M1_2 r) {
        this.r = r;
    }
}
