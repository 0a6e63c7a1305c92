package app.consent;

import java.util.concurrent.Executor;

/** Where a consent form loader runs its callbacks. */
public interface LoadCallback extends Executor {
}
