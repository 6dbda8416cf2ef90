// Stand-in for the store update library's install state: its status (11 downloaded).
package o3;

public class b_2 {
    public final int a;

    public b_2(int status) {
        a = status;
    }
}
