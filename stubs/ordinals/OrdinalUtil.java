// Stand-in for the enum ordinal test generated for a when-branch.
package ordinals;

public final class OrdinalUtil {
    public static boolean matches(int ordinal, int expected) {
        return ordinal == expected;
    }
}
