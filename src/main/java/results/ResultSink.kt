package results

// Receives the result of a dispatched request (see handlers.ResultDispatcher).
interface ResultSink
