package handlers

import results.ResultSink

// A queued request: runs with the holder's info and reports into the sink.
interface ResultDispatcher {
    fun dispatch(sink: ResultSink, info: Any?)
}
