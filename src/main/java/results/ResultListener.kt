package results

/** Told of a call's outcome: a result, or a failure message. */
interface ResultListener {
    fun onSuccess(obj: Any?)
    fun onFailure(s: String)
}
