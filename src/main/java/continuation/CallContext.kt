package continuation

/** kotlin.coroutines.CoroutineContext under the name the compiled continuations use. */
typealias CallContext = kotlin.coroutines.CoroutineContext
