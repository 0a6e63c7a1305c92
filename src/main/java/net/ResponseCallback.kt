package net

// retrofit's Callback as the executor-bound call reports to it: a response, or the failure (cancelled included).
interface ResponseCallback<T> {
    fun onSuccess(call: ExecutorCall<T>, response: ApiResponse)
    fun onCanceled(call: ExecutorCall<T>, error: Throwable)
}
