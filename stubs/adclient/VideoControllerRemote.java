// Stand-in for a Mobile Ads internal: the client side of IVideoController. Each call transacts the code that
// adclient.VideoControllerStub answers (1 play ... 13 stop) and reads the reply in the same order.
package adclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoControllerRemote implements VideoController {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";
    private final IBinder remote;

    public VideoControllerRemote(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends call [code] with an optional int or binder argument; returns the reply (caller recycles it). */
    private Parcel call(int code, Integer intArg, IInterface binderArg, boolean hasBinderArg) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (intArg != null) data.writeInt(intArg);
            if (hasBinderArg) data.writeStrongBinder(binderArg == null ? null : binderArg.asBinder());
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

    private void run(int code) {
        call(code, null, null, false).recycle();
    }

    private int readInt(int code) {
        Parcel reply = call(code, null, null, false);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = call(code, null, null, false);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public void play() {
        run(1);
    }

    @Override
    public void pause() {
        run(2);
    }

    @Override
    public void setMuted(boolean muted) {
        call(3, muted ? 1 : 0, null, false).recycle();
    }

    @Override
    public boolean isMuted() {
        return readInt(4) != 0;
    }

    @Override
    public int getPlaybackState() {
        return readInt(5);
    }

    @Override
    public float getAspectRatio() {
        return readFloat(6);
    }

    @Override
    public float getCurrentTime() {
        return readFloat(7);
    }

    @Override
    public void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        call(8, null, callbacks, true).recycle();
    }

    @Override
    public float getDuration() {
        return readFloat(9);
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return readInt(10) != 0;
    }

    @Override
    public VideoLifecycleCallbacks getLifecycleCallbacks() {
        Parcel reply = call(11, null, null, false);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new VideoLifecycleCallbacks(binder);
    }

    @Override
    public boolean isClickToPlay() {
        return readInt(12) != 0;
    }

    @Override
    public void stop() {
        run(13);
    }
}
