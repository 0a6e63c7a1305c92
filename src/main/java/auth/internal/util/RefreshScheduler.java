/*
 * Schedules a refresh task on its own background Handler thread. The constructor starts a
 * HandlerThread and builds the task. scheduleRefresh logs the target time, removes any queued copy
 * of the task and reposts it to run one interval before nextRefreshTime. lastRefreshTime ends up
 * holding the computed delay in whole seconds, not a timestamp.
 */
package auth.internal.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.auth.ReportTask;

import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.s6_2;

import commandlabels.StringDecoder;
import core.AppConfig;

public final class RefreshScheduler {
    public static final String TAG;
    public final Handler handler;
    public volatile long lastRefreshTime;
    public volatile long nextRefreshTime;
    public final ReportTask refreshTask;
    public final long refreshIntervalMillis;

    static {
        byte[] bytes = {};
        AppConfig.instance.getClass();
        TAG = StringDecoder.decode(bytes, new byte[0]);
    }

    public RefreshScheduler(s6_2 sessionState) {
        byte[] bytes = {};
        AppConfig.instance.getClass();
        Log.v(StringDecoder.decode(bytes, new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        // Priority 10 matches Process.THREAD_PRIORITY_BACKGROUND.
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[0], new byte[0]), 10);
        handlerThread.start();
        // The handler uses that thread's Looper, so refreshTask runs off the main thread.
        this.handler = new Handler(handlerThread.getLooper());
        this.refreshTask = new ReportTask(3, this, sessionState);
        // 300000 ms is five minutes.
        this.refreshIntervalMillis = 300000L;
    }

    public final void scheduleRefresh() {
        // Only logged; the delay below is computed from the same difference relative to now.
        long refreshAt = this.nextRefreshTime - this.refreshIntervalMillis;
        String str = TAG;
        StringBuilder sb = new StringBuilder();
        byte[] bytes = {};
        rp1.WWo௹WWoਠ௹(AppConfig.instance, bytes, new byte[0], sb);
        sb.append(refreshAt);
        Log.v(str, sb.toString());
        // Removing first keeps at most one queued refreshTask, so repeated calls reschedule
        // instead of stacking.
        this.handler.removeCallbacks(this.refreshTask);
        long now = System.currentTimeMillis();
        // Delay in whole seconds until one interval before nextRefreshTime
        this.lastRefreshTime = Math.max((this.nextRefreshTime - now) - this.refreshIntervalMillis, 0L) / 1000;
        // Multiplying by 1000 turns the whole-second delay back into milliseconds for postDelayed.
        this.handler.postDelayed(this.refreshTask, this.lastRefreshTime * 1000);
    }
}
