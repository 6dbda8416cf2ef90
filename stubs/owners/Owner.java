// Stand-in for a state owner that a helper is attached to.
package owners;

public interface Owner {
}
