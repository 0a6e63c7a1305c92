// Stand-in for a Measurement internal (obfuscated WWWWou156d…_2): an app's event interceptor (origin, name, params, time).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface WWWWou156dWWWWou8a8u156d_2 {
    void WWWoễWWWoಇễ(String origin, String name, Bundle params, long timestampMillis) throws RemoteException;
}
