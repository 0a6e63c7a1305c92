/*
 * Server side of the response-info binder interface. asResponseInfo turns a binder into a
 * ResponseInfo, and E2 answers transactions 1 to 6 by writing one value each from the v40
 * subclass.
 */
package adclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzv;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.ya_2;
import com.google.android.gms.internal.ads.za_2;

public abstract class ResponseInfoStub extends ya_2 implements ResponseInfo {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static ResponseInfo asResponseInfo(IBinder remote) {
        // A null binder yields null rather than a wrapper.
        if (remote == null) {
            return null;
        }
        IInterface queryLocalInterface = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        // A same-process object is returned as is, with no remote wrapper.
        if (queryLocalInterface instanceof ResponseInfo) {
            return (ResponseInfo) queryLocalInterface;
        }
        return new ResponseInfoRemote(remote);
    }

    @Override
    public final boolean E2(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                v40 v = (v40) this;
                // Every case writes the no-exception marker before the result, because the caller
                // reads that header first.
                reply.writeNoException();
                reply.writeString(v.WWWWoඤWWWWoెඤ);
                break;
            }
            case 2: {
                v40 v = (v40) this;
                reply.writeNoException();
                reply.writeString(v.WWWWWກWWWWWȝກ);
                break;
            }
            case 3: {
                v40 v = (v40) this;
                reply.writeNoException();
                reply.writeTypedList(v.WWWWཀྵWWWWࠤཀྵ);
                break;
            }
            case 4: {
                // Only code 4 goes through a method; the other codes write fields of v40 directly.
                zzv requestInfo = ((v40) this).getRequestInfo();
                reply.writeNoException();
                za_2.WWWWͶWWWWᆑͶ(reply, requestInfo);
                break;
            }
            case 5: {
                v40 v = (v40) this;
                reply.writeNoException();
                za_2.WWWWͶWWWWᆑͶ(reply, v.WWၚஊၚ);
                break;
            }
            case 6: {
                v40 v = (v40) this;
                reply.writeNoException();
                reply.writeString(v.WWWWຍWWWWોຍ);
                break;
            }
            default:
                // An unknown code returns false and writes nothing to the reply.
                return false;
        }
        return true;
    }
}
