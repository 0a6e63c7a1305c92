/*
 * Reports whether under one second of uptime has passed since a stored start.
 */
package app.signin2;

import app.dispatch.ThrottleCondition;

import android.os.SystemClock;

public final class ThrottleGate implements ThrottleCondition {
    public final long startUptimeMillis;

    public ThrottleGate(long startUptimeMillis) {
        this.startUptimeMillis = startUptimeMillis;
    }

    // True for one second after the recorded start time
    @Override
    public final boolean isWithinDebounceWindow() {
        // Start 5000, now 5999 gives 999, true; at 6000 the difference is 1000, false.
        return SystemClock.uptimeMillis() - this.startUptimeMillis < 1000L;
    }
}
