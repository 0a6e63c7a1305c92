// Stand-in for a Mobile Ads internal: the client side of IOutOfContextTester; runTest sends call 1 in the order
// adclient.OutOfContextTesterStub reads it (unit id, then two interfaces).
package adclient;

import android.os.IBinder;
import android.os.Parcel;

import a9.BaseProxy;
import binder.ServiceInterface;

public final class OutOfContextTesterRemote extends BaseProxy implements OutOfContextTester {
    public OutOfContextTesterRemote(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public void runTest(String adUnitId, ServiceInterface config, ServiceInterface adInfo) {
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        data.writeStrongBinder(config == null ? null : config.asBinder());
        data.writeStrongBinder(adInfo == null ? null : adInfo.asBinder());
        transact(data, 1).recycle();
    }
}
