// Stand-in for the Kotlin runtime's null check.
package nullness;

public final class NullChecks {
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
