// Stand-in for androidx's ProcessLifecycleOwner: the process's single lifecycle.
package androidx.lifecycle;

public class E_2 {
    public static final E_2 y = new E_2();
    public final ProcessRegistry v = new ProcessRegistry();
}
