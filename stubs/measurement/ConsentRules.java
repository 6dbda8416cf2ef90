// Stand-in for the measurement library's consent source order: a lower source number takes precedence.
package measurement;

public final class ConsentRules {
    public static boolean hasPrecedence(int proposed, int stored) {
        return proposed <= stored;
    }
}
