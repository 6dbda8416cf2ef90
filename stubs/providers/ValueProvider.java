// Stand-in for the dependency-injection provider of one value.
package providers;

public interface ValueProvider {
    Object get();
}
