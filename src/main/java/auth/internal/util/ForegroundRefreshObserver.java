/*
 * Ties refresh scheduling to the lifecycle. onStart clears the stopped flag and asks the
 * RefreshScheduler for a refresh when pendingCount is positive. onStop sets the flag and removes
 * the scheduler's queued refresh task. The other four callbacks do nothing.
 */
package auth.internal.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.s6_2;

import executors.ExecutorHolder;

import tasks.DispatchTask;

public final class ForegroundRefreshObserver implements DefaultLifecycleObserver {
    public volatile boolean isStopped = false;
    public volatile int pendingCount = 0;
    public final RefreshScheduler scheduler;

    public ForegroundRefreshObserver(s6_2 sessionState) {
        Object value = sessionState.WWWȏWWWoನ̑;
        this.scheduler = new RefreshScheduler(sessionState);
        // Hands this observer to a task on the shared executor
        ExecutorHolder.executor.execute(new DispatchTask(24, this));
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        isStopped = false;
        // When pendingCount is zero, nothing is scheduled. Only onStart schedules, so a refresh
        // cancelled by onStop comes back only on the next start.
        if (pendingCount > 0 && !isStopped) {
            scheduler.scheduleRefresh();
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        isStopped = true;
        RefreshScheduler scheduler = this.scheduler;
        // removeCallbacks drops only a queued refreshTask; a run already in progress on the
        // scheduler's thread is not interrupted.
        scheduler.handler.removeCallbacks(scheduler.refreshTask);
    }
}
