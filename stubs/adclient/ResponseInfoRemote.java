// Stand-in for a Mobile Ads internal: the client side of IResponseInfo. Each call transacts the code that
// adclient.ResponseInfoStub answers and reads the value it writes.
package adclient;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.List;

public final class ResponseInfoRemote implements ResponseInfo {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IResponseInfo";
    private final IBinder remote;

    public ResponseInfoRemote(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Transacts [code] with no arguments; returns the reply (caller recycles it). */
    private Parcel call(int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    private String readString(int code) {
        Parcel reply = call(code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    /** A parcelable written after a presence int (0 for null). */
    private <T> T readOptional(int code, Parcelable.Creator<T> creator) {
        Parcel reply = call(code);
        T value = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return value;
    }

    @Override
    public String getMediationAdapterClassName() {
        return readString(1);
    }

    @Override
    public String getResponseId() {
        return readString(2);
    }

    @Override
    public List getAdapterResponses() {
        Parcel reply = call(3);
        List value = reply.createTypedArrayList(zzv.CREATOR);
        reply.recycle();
        return value;
    }

    @Override
    public zzv getRequestInfo() {
        return readOptional(4, zzv.CREATOR);
    }

    @Override
    public Bundle getExtras() {
        return readOptional(5, Bundle.CREATOR);
    }

    @Override
    public String getRequestId() {
        return readString(6);
    }
}
