/*
 * Factory that returns a new ElapsedRealtimeClock on every get(), typed as Object.
 */
package app.clock;

import factory.InstanceFactory;

public final class ElapsedClockSupplier implements InstanceFactory {
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
