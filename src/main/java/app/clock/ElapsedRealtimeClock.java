/*
 * Reads milliseconds since boot from SystemClock, counting deep sleep and unaffected by wall-clock
 * changes.
 */
package app.clock;

import android.os.SystemClock;

/**
 * Clock backed by the time since boot, which increases monotonically. Useful for measuring
 * durations.
 */
public class ElapsedRealtimeClock implements Clock {

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
