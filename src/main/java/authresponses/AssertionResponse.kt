package authresponses

import android.text.TextUtils
import com.android.auth.DefaultOAuthCredential

/** The server's answer to a verify-assertion (IdP sign-in) call. */
class AssertionResponse {
    @JvmField var localId: String? = null
    @JvmField var email: String? = null
    @JvmField var idToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var expiresIn: Long? = null
    @JvmField var rawUserInfo: String? = null
    @JvmField var newUser = false
    @JvmField var needsConfirmation = false
    @JvmField var errorMessage: String? = null
    @JvmField var providerId: String? = null
    @JvmField var oauthIdToken: String? = null
    @JvmField var oauthAccessToken: String? = null
    @JvmField var oauthTokenSecret: String? = null
    @JvmField var pendingToken: String? = null

    /** The IdP credential the server returned, or null when it returned no OAuth token. */
    fun toCredential(): DefaultOAuthCredential? {
        if (TextUtils.isEmpty(providerId) || TextUtils.isEmpty(oauthIdToken) && TextUtils.isEmpty(oauthAccessToken)) return null
        return DefaultOAuthCredential(providerId, oauthIdToken, oauthAccessToken, null, oauthTokenSecret, pendingToken, null)
    }
}
