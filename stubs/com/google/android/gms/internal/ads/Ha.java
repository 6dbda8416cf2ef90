// Stand-in for the ads SDK's remote mediation listener (ads are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface Ha {
    void h1(Bundle details) throws RemoteException;

    void W2(String message, int code) throws RemoteException;

    void B(int code) throws RemoteException;
}
