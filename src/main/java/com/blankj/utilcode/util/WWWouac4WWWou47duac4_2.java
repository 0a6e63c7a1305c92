// Stands for com.blankj.utilcode.util.ThreadUtils: delegates keeping the called member names.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class WWWouac4WWWou47duac4_2 {
    private WWWouac4WWWou47duac4_2() {
    }

    /** The pool for a ThreadUtils type: -1 single, -2 cached, -4 io, -8 cpu, n > 0 fixed(n). */
    public static ExecutorService WWWWo̐WWWWoȄ̐(int type) {
        switch (type) {
            case -1:
                return ThreadUtils.getSinglePool();
            case -2:
                return ThreadUtils.getCachedPool();
            case -4:
                return ThreadUtils.getIoPool();
            case -8:
                return ThreadUtils.getCpuPool();
            default:
                return ThreadUtils.getFixedPool(type);
        }
    }

    /** Runs a ThreadUtils task on the pool after the delay (0: at once). */
    public static void WWWW̏WWWWβ̏(ExecutorService pool, ThreadUtils.Task task, long delay, TimeUnit unit) {
        if (delay <= 0 || unit == null) {
            ThreadUtils.executeByCustom(pool, task);
        } else {
            ThreadUtils.executeByCustomWithDelay(pool, task, delay, unit);
        }
    }

    /** ThreadUtils.runOnUiThread(runnable). */
    public static void WWWȏWWWoನ̑(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
