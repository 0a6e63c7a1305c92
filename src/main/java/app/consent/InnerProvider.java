package app.consent;

/**
 * Supplies one value on demand (the dependency-graph provider the consent internals wire together).
 */
public interface InnerProvider {
    Object get();
}
