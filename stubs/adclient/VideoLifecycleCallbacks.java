// Stand-in for a Mobile Ads internal: the video lifecycle callbacks binder (IVideoLifecycleCallbacks) handed to a
// video controller; here only a handle on its binder (no callback is made).
package adclient;

import android.os.IBinder;
import android.os.IInterface;

public class VideoLifecycleCallbacks implements IInterface {
    private final IBinder binder;

    public VideoLifecycleCallbacks(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
