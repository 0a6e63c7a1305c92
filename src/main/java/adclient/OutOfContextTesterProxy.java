/*
 * Client-side proxy that sends a createTester request over a binder. It turns the returned binder
 * into an OutOfContextTester, or null if no binder came back.
 */
package adclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.za_2;

import a9.BaseProxy;
import m8.ServiceHandle;

public final class OutOfContextTesterProxy extends BaseProxy {
    public OutOfContextTesterProxy(IBinder remote, String interfaceName, int flags) {
        super(remote, interfaceName, flags);
    }

    public final OutOfContextTester createTester(ServiceHandle adSize, dn request) {
        Parcel parcel = obtainParcel();
        za_2.WWWWϙWWWWეϙ(parcel, adSize);
        za_2.WWWWϙWWWWეϙ(parcel, request);
        // A fixed integer goes after the two objects; the receiving side reads these fields in
        // this exact order.
        parcel.writeInt(252530000);
        Parcel reply = transact(parcel, 1);
        IBinder binder = reply.readStrongBinder();
        OutOfContextTester tester;
        if (binder == null) {
            tester = null;
        } else {
            // If the binder lives in this process, its local object is used directly instead of a
            // remote wrapper.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                tester = (OutOfContextTester) queryLocalInterface;
            } else {
                tester = new OutOfContextTesterRemote(binder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return tester;
    }
}
