// Stand-in for a handler that takes over the lines of a text state.
package handlers;

public interface LineHandler {
}
