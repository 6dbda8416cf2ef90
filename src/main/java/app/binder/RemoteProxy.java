/*
 * Declares a final Binder proxy class for a WrappedObject that passes the binder, interface name
 * and integer code to its t5 superclass.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.t5;

/**
 * Binder proxy for a {@link WrappedObject}.
 */
public final class RemoteProxy extends t5 implements WrappedObject {

    public RemoteProxy(final IBinder binder, final String interfaceName, int code) {
        super(binder, interfaceName, code);
    }
}
