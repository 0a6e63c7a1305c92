// Stand-in for a Firebase Auth merged Runnable under the relocated name tasks.DispatchTask; kind 24 registers a
// lifecycle observer (the token-refresh observer) with the app's process lifecycle.
package tasks;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) target);
    }
}
