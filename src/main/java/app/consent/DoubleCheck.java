/*
 * Computes a delegate's value once per instance and caches it, using double-checked locking. Later
 * calls read only the volatile field, and the delegate is dropped once the value is stored.
 */
package app.consent;

/**
 * Provider that computes its value once and caches it.
 */
public final class DoubleCheck implements Provider2 {

  /**
   * A unique sentinel, so that any value the delegate returns, null included, counts as computed.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance;
  // This is only accessed if instance == UNINITIALIZED, so all accesses are effectively volatile.

  public volatile InnerProvider delegate;


  public static DoubleCheck of(InnerProvider delegate) {
    // Returns an existing caching provider unchanged, so each value is still computed only once.
    if ((Object) delegate instanceof DoubleCheck) {
      // Already caching; don't wrap it twice.
      return (DoubleCheck) (Object) delegate;
    }

    DoubleCheck check = new DoubleCheck();
    check.instance = UNINITIALIZED;
    check.delegate = delegate;
    return check;
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Reads the field again under the lock, because another thread may have stored the value
        // while this one was waiting.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentInstance = instance;

          // A recursive call may already have stored a value; it has to match this one.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;
          /*
           * Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          delegate = null;
        }
      }
    }
    return result;
  }
}
