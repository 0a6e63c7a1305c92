/*
 * Receives incoming binder calls for the out-of-context tester interface. It unpacks the arguments
 * of transaction 1 and hands them to runTest.
 */
package adclient;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.ya_2;

import binder.ServiceInterface;
import binder.ServiceStub;
import org.apache.commons.compress.harmony.pack200.WWWWu30fWWWWu3b2u30f_2;

public abstract class OutOfContextTesterStub extends ya_2 implements OutOfContextTester {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean E2(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            String adUnitId = parcel.readString();
            ServiceInterface config = ServiceStub.asInterface(parcel.readStrongBinder());
            // The three arguments are read in the order the sender wrote them, a string then two
            // interfaces; changing that order would misread the parcel.
            ServiceInterface adInfo = WWWWu30fWWWWu3b2u30f_2.WWَWWَཻ(parcel, parcel);
            ((ri0) this).runTest(adUnitId, config, adInfo);
            reply.writeNoException();
            return true;
        }
        // Any code other than 1 is reported as not handled.
        return false;
    }
}
