// Stand-in for the Kotlin runtime's parameter check.
package guards;

public final class Guards {
    public static void requireValue(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
