/*
 * Delivers values to the Android main thread. post wraps the value and this poster into a task and
 * queues it on a Handler bound to the main Looper. run forwards to the listener's resolve method.
 * A new poster starts with state 1 and both flags false.
 */
package app.mainthread;

import assetpack.AssetPackInfo;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.WWu105aub8au105a_2;
import com.google.android.gms.internal.ads.l11;

import java.util.concurrent.atomic.AtomicBoolean;

import resolver.ServiceResolveListener;

public final class MainThreadPoster implements Runnable {

    public static Handler mainHandler;
    public final ServiceResolveListener listener;
    public volatile int state;
    public final AtomicBoolean running;
    public final AtomicBoolean pending;
    public final WWu105aub8au105a_2 codePointStream;

    public MainThreadPoster(ServiceResolveListener listener) {
        this.listener = listener;
        // Both AtomicBooleans below start false, as the no-argument constructor sets them.
        this.state = 1;
        this.running = new AtomicBoolean();
        this.pending = new AtomicBoolean();
        this.codePointStream = new WWu105aub8au105a_2(this, new AssetPackInfo(3, this));
    }

    public final void post(Object value) {
        Handler handler;
        // The main-thread handler is created lazily and shared by all instances
        synchronized (MainThreadPoster.class) {
            if (mainHandler == null) {
                // getMainLooper binds the handler to the UI thread, so tasks run there whichever
                // thread calls post.
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // Copying the handler into a local lets the post below happen outside the class lock.
            handler = mainHandler;
        }
        handler.post(new l11(this, value, 12, false));
    }

    @Override
    public final void run() {
        // Each call goes straight to the listener, on whatever thread runs this Runnable.
        listener.resolve();
    }
}
