// Stand-in for the ads SDK's binder proxy base: the remote binder and its interface name.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class t5 implements IInterface {
    public final IBinder remote;
    public final String interfaceName;

    public t5(IBinder remote, String interfaceName, int code) {
        this.remote = remote;
        this.interfaceName = interfaceName;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel K1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(interfaceName);
        return data;
    }

    public void t3(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public Parcel Q() {
        return K1();
    }

    public Parcel F2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
