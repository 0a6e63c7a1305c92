// Stand-in for FirebaseUI's WelcomeBackIdpPrompt (relocated to com.android.ui.auth.ui.idp): asks a returning user to sign in with their provider.
package com.android.ui.auth.ui.idp;

import android.app.Activity;

import com.android.ui.auth.ui.AppCompatBase;
import com.google.android.gms.internal.ads.s6_2;

public class WelcomeBackIdpPrompt extends AppCompatBase {
    /** The provider's sign-in (ProviderSignInBase). */
    public interface ProviderHandler { void startSignIn(s6_2 auth, AppCompatBase host, String providerId); }

    /** No identity provider can be reached here: the prompt ends cancelled, nobody signed in. */
    public ProviderHandler handler = (auth, host, providerId) -> { host.setResult(Activity.RESULT_CANCELED); host.finish(); };
}
