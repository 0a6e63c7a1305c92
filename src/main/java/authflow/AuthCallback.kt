package authflow

import authresults.AuthOutcome
import model.AuthError

/** Callback of one auth server call: the parsed response, or the failure (as text or as a parsed error). */
interface AuthCallback {
    fun onSuccess(o: Any?)
    fun onFailure(s: String?)
    fun onFailure(error: AuthError) = onFailure(error.message)
    /** A failure that carries the credential and e-mail the server returned (an account collision). */
    fun onFailureWithCredential(outcome: AuthOutcome) = onFailure(outcome.error!!)
}
