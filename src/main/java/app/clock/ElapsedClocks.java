/*
 * Holds one shared supplier; each get() on it builds a fresh ElapsedRealtimeClock.
 */
package app.clock;

public abstract class ElapsedClocks {
    public static final ElapsedClockSupplier ELAPSED_CLOCK_SUPPLIER = new ElapsedClockSupplier();
}
