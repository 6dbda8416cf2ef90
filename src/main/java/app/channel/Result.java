package app.channel;

/**
 * A computed result, as returned by {@link ResultProvider#getResult()}.
 */
public interface Result {
}
