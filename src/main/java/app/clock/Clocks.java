/*
 * Holds one shared supplier; each get() on it yields a fresh WallClock.
 */
package app.clock;

public abstract class Clocks {
    public static final WallClockSupplier WALL_CLOCK_SUPPLIER = new WallClockSupplier();
}
