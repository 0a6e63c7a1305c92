/*
 * Factory that returns a new WallClock on every get(), typed as Object.
 */
package app.clock;

import factory.InstanceFactory;

public final class WallClockSupplier implements InstanceFactory {
    @Override
    public final Object get() {
        return new WallClock();
    }
}
