package app.future

import java.util.concurrent.CompletableFuture

// A future completed from outside (androidx.work's SettableFuture): once with a value or an error.
class ValueFuture<V> : CompletableFuture<V>() {
    fun set(value: V?): Boolean = complete(value)
    fun setException(error: Throwable): Boolean = completeExceptionally(error)
}
