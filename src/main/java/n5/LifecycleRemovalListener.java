package n5;

import androidx.lifecycle.Lifecycle;

import app.ads2.TaggedHandler;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Map;

/** Forgets a lifecycle's request manager in the handler's cache (kind 26) once the lifecycle is destroyed. */
public final class LifecycleRemovalListener implements LifecycleListener {
    private final TaggedHandler handler;
    private final Lifecycle lifecycle;

    public LifecycleRemovalListener(TaggedHandler handler, Lifecycle lifecycle) {
        this.handler = handler;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        ((Map<?, ?>) handler.first).remove(lifecycle);
    }
}
