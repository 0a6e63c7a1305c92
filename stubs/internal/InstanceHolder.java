// Stand-in for Play Core's instance provider (relocated Dagger InstanceFactory): the graph's holder of one object
// (app.parcel.CreatorHolder, kind 8), which gives the object it was built with.
package internal;

import app.parcel.CreatorHolder;

public final class InstanceHolder extends CreatorHolder implements Provider {
    public InstanceHolder(Object instance) {
        super(8, instance);
    }
}
