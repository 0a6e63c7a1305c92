/*
 * Extension helpers for continuations. interceptedOrSelf returns the intercepted form of an
 * InterceptableContinuation, or the receiver itself. invokeWrapped wraps a completion in a
 * continuation chosen by its context and then calls a two-argument function with that wrapper.
 */
package app.coroutine

import app.continuation.BaseContinuation
import app.continuation.InterceptableContinuation
import app.runtime.AppState
import app.runtime.Continuation
import app.runtime.NullChecks

import app.functions.BinaryFunction

import kotlin.jvm.internal.WWWWue8dWWWWuacbue8d_2

fun Continuation<Any>.interceptedOrSelf(): Continuation<Any> {
    val continuationImpl: InterceptableContinuation? = this as? InterceptableContinuation
    val intercepted: Continuation<Any>? = continuationImpl?.intercepted()
    // Falls back to the receiver when it is not an InterceptableContinuation or when intercepted()
    // yields null.
    return intercepted ?: this
}

fun BinaryFunction<Any?, Any?, Any?>.invokeWrapped(receiver: Any?, completion: Continuation<Any>): Any? {
    val continuation: BaseContinuation
    val context: AppState = completion.getContext()
    // Wraps the completion, keeping its context unless it is the empty one.
    continuation = if (context == NullChecks.EMPTY) {
        TelemetryDispatcher(completion)
    } else {
        ContextContinuation(completion, context)
    }
    // Verifies that the function takes two arguments before it is invoked.
    WWWWue8dWWWWuacbue8d_2.`WWWWo̐WWWWoȄ̐`(2, this)
    // The function receives the wrapper, not the raw completion, as its second argument.
    return invoke(receiver, continuation)
}
