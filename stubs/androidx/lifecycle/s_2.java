// Stand-in for androidx's LifecycleObserver marker.
package androidx.lifecycle;

public interface s_2 {
}
