// Stand-in for RecyclerView's full-span item of the staggered layout: the adapter position it sits at.
package androidx.recyclerview.widget;

public class j0_2 {
    public int q;
}
