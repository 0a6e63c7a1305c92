package authclient

import authapi.TokenCallback
import authrequests.EmailSignInRequest
import com.android.auth.impl.requests.VerifyAssertionRequest

/** Holds the auth backend client that the token-chaining callbacks send their next request through. */
class AuthApiHolder(@JvmField val api: AuthApi)

/** The two auth backend calls the token chain makes. */
interface AuthApi {
    /** Sends the verify-assertion request carrying a refreshed token. */
    fun sendTokenRequest(request: VerifyAssertionRequest, callback: TokenCallback)

    /** Sends the e-mail sign-in request; [callback] gets the response. */
    fun sendVerifyRequest(request: EmailSignInRequest, callback: Any)
}
