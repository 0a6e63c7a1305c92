/*
 * Sign-in result contract that launches with the caller's Intent unchanged and pairs the returned
 * code with an IdpResponse built from the result Intent.
 */
package app.signin.bridge;

import android.content.Context;
import android.content.Intent;

import app.auth3.AuthResultPair;

import com.android.ui.auth.IdpResponse;

import contracts.ResultContract;

public class SignInResultContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must already be an Intent, or this cast throws ClassCastException.
        return (Intent) input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new AuthResultPair(resultCode, IdpResponse.WWWWo̐WWWWoȄ̐(intent));
    }
}
