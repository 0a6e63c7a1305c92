/*
 * Stateless AppOpenAdState marker where every instance equals every other.
 */
package app.auth.parcel2;

import java.util.Arrays;

import adstate.AppOpenAdState;

public final class SingletonMarker implements AppOpenAdState {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class, so it agrees with equals.
        return Arrays.hashCode(new Object[]{SingletonMarker.class});
    }
}
