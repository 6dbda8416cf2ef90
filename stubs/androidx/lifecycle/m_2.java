// Stand-in for androidx's Lifecycle.Event.
package androidx.lifecycle;

public enum m_2 {
    ON_START
}
