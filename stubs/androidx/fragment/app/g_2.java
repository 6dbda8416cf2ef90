// Stand-in for a base that holds r, the executor its subclasses post to.
package androidx.fragment.app;

public class g_2 {
    public final Object r;

    public g_2(Object r) {
        this.r = r;
    }
}
