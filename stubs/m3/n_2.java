// Stand-in for the store update library's update options: the update type asked for (0 flexible).
package m3;

public class n_2 {
    final int a;

    private n_2(int type) {
        a = type;
    }

    public static n_2 a() {
        return new n_2(0);
    }
}
