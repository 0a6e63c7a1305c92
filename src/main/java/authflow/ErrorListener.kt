package authflow

/** Receives a failure as the server's error text. */
interface ErrorListener {
    fun onError(message: String)
}
