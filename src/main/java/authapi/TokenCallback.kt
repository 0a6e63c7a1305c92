package authapi

/** Receives the answer of one auth token call: the parsed response, or the failure text. */
interface TokenCallback {
    fun onSuccess(result: Any)
    fun onFailure2(message: String)
}
