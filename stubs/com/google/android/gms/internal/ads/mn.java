// Stand-in for a Mobile Ads internal (obfuscated mn): the listener a mediation adapter reports to.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface mn {
    /** Failed, with the error's details. */
    void M(Object errorInfo) throws RemoteException;

    /** Failed, with code and message. */
    void y(int code, String message) throws RemoteException;

    /** Failed, with code only. */
    void WWWWܬWWWWೖܬ(int code) throws RemoteException;
}
