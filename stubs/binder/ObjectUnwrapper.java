// Stand-in for the dynamic-loading object wrapper: wraps a local object as a binder and unwraps it, also through a proxy of that binder.
package binder;

import android.os.Binder;
import android.os.IInterface;

import app.binder.WrappedObject;

public final class ObjectUnwrapper extends Binder implements WrappedObject {
    private final Object value;

    public ObjectUnwrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        Object local = wrapped instanceof IInterface ? ((IInterface) wrapped).asBinder() : wrapped;
        if (local instanceof ObjectUnwrapper) {
            return ((ObjectUnwrapper) local).value;
        }
        throw new IllegalArgumentException("Cannot unwrap an object of another process");
    }
}
