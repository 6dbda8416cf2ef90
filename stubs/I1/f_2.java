// Stand-in for the ads SDK's ad size in dp (ads are not rebuilt).
package I1;

public class f_2 {
    public static final f_2 h = new f_2(320, 50);
    public final int width;
    public final int height;

    f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
