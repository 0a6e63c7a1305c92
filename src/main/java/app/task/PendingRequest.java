package app.task;

import java.util.concurrent.Executor;

/** The executor an auth request's listeners are called on, set when the request is queued. */
public interface PendingRequest extends Executor {
}
