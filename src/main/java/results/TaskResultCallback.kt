package results

/** The remote side a completion is reported to. */
interface CompletionRemote {
    @Throws(android.os.RemoteException::class)
    fun onComplete()
}

/** Delivers a call's result or error back to the caller; [remote] is told of the completion across a binder. */
interface TaskResultCallback {
    val remote: CompletionRemote
    fun deliverResult(result: Any?)
    fun deliverError(error: Exception)
}
