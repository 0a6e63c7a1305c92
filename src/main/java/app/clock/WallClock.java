/*
 * Reports system time in epoch milliseconds, which can jump when the device clock changes.
 */
package app.clock;

public class WallClock implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
