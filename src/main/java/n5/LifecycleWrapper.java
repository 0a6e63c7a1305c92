/*
 * Once constructed, the wrapper observes the lifecycle it was given and relays each transition to
 * every Glide listener it holds. A listener registered late is brought up to date immediately.
 * After destroy, the wrapper stops observing.
 */
package n5;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

/** An AndroidX Lifecycle as Glide's Lifecycle: passes start, stop and destroy on to its listeners. */
public final class LifecycleWrapper implements com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
    /**
     * This is a HashSet, so adding the same listener twice keeps one entry, but addListener still
     * calls that listener again.
     */
    private final Set<LifecycleListener> listeners = new HashSet<>();
    private final Lifecycle lifecycle;

    public LifecycleWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Iterates over a copy so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onDestroy();
        }
        // Stops observing after destroy, but the listeners remain in the set.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // Replays the current state to the new listener: one added while RESUMED gets onStart, and
        // one added while CREATED or INITIALIZED gets onStop.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }
}
