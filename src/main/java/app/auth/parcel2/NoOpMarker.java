/*
 * Stateless AppOpenAdState marker; all NoOpMarker instances are equal and share one hash code.
 */
package app.auth.parcel2;

import java.util.Arrays;

import adstate.AppOpenAdState;

public final class NoOpMarker implements AppOpenAdState {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoOpMarker;
    }

    @Override
    public final int hashCode() {
        // Hashing only the class object keeps equal instances' hashes equal.
        return Arrays.hashCode(new Object[]{NoOpMarker.class});
    }
}
