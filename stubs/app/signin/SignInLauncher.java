// Stand-in for FirebaseUI's ProviderSignInBase (relocated to app.signin): starts sign-in with one identity provider. No provider is built here.
package app.signin;

import android.app.Activity;

public interface SignInLauncher {
    void signIn(Object auth, Activity activity, String providerId);
}
