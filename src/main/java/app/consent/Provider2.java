package app.consent;

/**
 * A provider handed out by the consent graph; DoubleCheck is the caching one.
 */
public interface Provider2 {
    Object get();
}
