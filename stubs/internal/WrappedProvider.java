// Stand-in for Play Core's caching provider (relocated Dagger DoubleCheck): computes its delegate's value once,
// through the graph's DoubleCheck.
package internal;

import app.consent.DoubleCheck;

public final class WrappedProvider implements Provider {
    private final DoubleCheck check;

    public WrappedProvider(Provider delegate) {
        this.check = DoubleCheck.of(delegate);
    }

    @Override
    public Object get() {
        return check.get();
    }
}
