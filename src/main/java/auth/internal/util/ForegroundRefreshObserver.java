package auth.internal.util;

import androidx.lifecycle.WWWWu3d9WWWWu10d4u3d9_2;
import androidx.lifecycle.WWWWue8dWWWWuacbue8d_2;

import com.google.android.gms.internal.ads.s6_2;

import executors.ExecutorHolder;

import tasks.DispatchTask;

public final class ForegroundRefreshObserver implements WWWWu3d9WWWWu10d4u3d9_2 {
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
    public final void WWWWآWWWWȫآ(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {}

    @Override
    public final void WWWȏWWWoನ̑(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {}

    @Override
    public final void WWoϫWWoӉϫ(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {}

    @Override
    public final void onDestroy(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {}

    @Override
    public final void onStart(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {
        isStopped = false;
        if (pendingCount > 0 && !isStopped) {
            scheduler.scheduleRefresh();
        }
    }

    @Override
    public final void onStop(WWWWue8dWWWWuacbue8d_2 lifecycleOwner) {
        isStopped = true;
        RefreshScheduler scheduler = this.scheduler;
        scheduler.handler.removeCallbacks(scheduler.refreshTask);
    }
}
