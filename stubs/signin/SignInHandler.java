// Stand-in for Firebase Auth's internal request handler (relocated to signin.SignInHandler): once an identity
// assertion is verified, it finishes the sign-in with the token the server issued.
package signin;

import authflow.AuthCallback;
import com.android.auth.DefaultOAuthCredential;
import com.android.auth.impl.responses.GetTokenResponse;

public class SignInHandler {
    /** Finishes a verified sign-in: the caller's callback receives the issued token. */
    public static void finishSignIn(SignInHandler handler, GetTokenResponse token, String localId, String rawUserInfo,
            boolean newUser, DefaultOAuthCredential credential, AuthCallback callback, Object listener) {
        callback.onSuccess(token);
    }
}
