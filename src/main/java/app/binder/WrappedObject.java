package app.binder;

/**
 * An object handed across a binder in wrapped form; {@link RemoteProxy} is its remote side.
 */
public interface WrappedObject {
}
