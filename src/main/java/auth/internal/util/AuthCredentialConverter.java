/*
 * Maps each supported credential type to the VerifyAssertionRequest that carries its tokens and
 * provider, trying the types in a fixed order. Credentials of any other type are rejected with
 * IllegalArgumentException.
 */
package auth.internal.util;

import app.consent.Checks;
import app.strings.StringDecoder;

import com.android.auth.AuthCredential;
import com.android.auth.DefaultOAuthCredential;
import com.android.auth.FacebookAuthCredential;
import com.android.auth.GithubAuthCredential;
import com.android.auth.GoogleAuthCredential;
import com.android.auth.TwitterAuthCredential;
import com.android.auth.impl.requests.VerifyAssertionRequest;

/** Converts an {@link AuthCredential} to {@link VerifyAssertionRequest}. */
public class AuthCredentialConverter {
  public static VerifyAssertionRequest toVerifyAssertionRequest(AuthCredential credential) {
    // Runs before any branch, so a null credential is handled by Checks.checkNotNull rather than
    // reaching getClass().
    Checks.checkNotNull(credential);
    // isAssignableFrom on the runtime class also accepts subclasses, so the first matching branch
    // in this order wins.
    if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
      GoogleAuthCredential googleAuthCredential = (GoogleAuthCredential) credential;
      // Only the Google branch fills the first slot, with token, and passes secondToken in the
      // second slot.
      return new VerifyAssertionRequest(
          googleAuthCredential.token,
          googleAuthCredential.secondToken,
          "google.com",
          null,
          null,
          null);
    } else if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
      FacebookAuthCredential facebookAuthCredential = (FacebookAuthCredential) credential;
      // The Facebook and GitHub branches differ only in the provider string and place token in the
      // second slot.
      return new VerifyAssertionRequest(
          null,
          facebookAuthCredential.token,
          "facebook.com",
          null,
          null,
          null);
    } else if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
      TwitterAuthCredential twitterAuthCredential = (TwitterAuthCredential) credential;
      // Twitter also passes secondToken, in the fourth slot.
      return new VerifyAssertionRequest(
          null,
          twitterAuthCredential.token,
          "twitter.com",
          twitterAuthCredential.secondToken,
          null,
          null);
    } else if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
      GithubAuthCredential githubAuthCredential = (GithubAuthCredential) credential;
      return new VerifyAssertionRequest(
          null,
          githubAuthCredential.token,
          "github.com",
          null,
          null,
          null);
    } else if (DefaultOAuthCredential.class.isAssignableFrom(credential.getClass())) {
      DefaultOAuthCredential defaultOAuthCredential = (DefaultOAuthCredential) credential;
      // A prebuilt request on the credential is returned as-is, and its other fields are ignored.
      if (defaultOAuthCredential.verifyRequest != null) {
        return defaultOAuthCredential.verifyRequest;
      }
      // All six slots come from the credential's own fields, in this order, with no provider
      // string added.
      return new VerifyAssertionRequest(
          defaultOAuthCredential.rawNonce,
          defaultOAuthCredential.accessToken,
          defaultOAuthCredential.token,
          defaultOAuthCredential.tenantDomain,
          defaultOAuthCredential.secondToken,
          defaultOAuthCredential.sessionId);
    }
    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
