package authresults

import com.android.auth.DefaultOAuthCredential
import model.AuthError

/** A failed sign-in's error with the credential and e-mail it came with; or, while the call runs, its handler and callback. */
class AuthOutcome(@JvmField val error: AuthError?, @JvmField val credential: DefaultOAuthCredential?, @JvmField val email: String?) {
    @JvmField var handler: Any? = null
    @JvmField var callback: Any? = null

    constructor(handler: Any?, callback: Any?) : this(null, null, null) {
        this.handler = handler
        this.callback = callback
    }
}
