package app.task;

import results.ResultSink;

/** Where a queued auth request reports its result (the sink AuthRequestBase.dispatch receives). */
public interface Callback extends ResultSink {
}
