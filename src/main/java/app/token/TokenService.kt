package app.token

import app.auth.AuthCallbackStub
import app.auth.AuthFailureListener
import com.android.auth.impl.responses.GetTokenResponse

// The auth client's token step: keeps the token it got and hands it to the request's callback. Account info
// comes from the auth backend, which this app has no client for, so the callback gets none.
class TokenService {
  @JvmField var lastToken: GetTokenResponse? = null
  @JvmField var lastVerified: Boolean? = null

  companion object {
    @JvmStatic
    fun requestToken(
      service: TokenService, token: GetTokenResponse, email: String?, password: String?, verified: Boolean?,
      tenantId: String?, callback: AuthCallbackStub, failure: AuthFailureListener,
    ) {
      service.lastToken = token
      service.lastVerified = verified
      callback.onTokenResponse(token, null)
    }
  }
}
