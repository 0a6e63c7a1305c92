/*
 * Logs a form load failure under the UserMessagingPlatform tag, including the error's field; the
 * error is not handled any further.
 */
package app.consent;

import android.util.Log;

import app.callback.FormLoadCallback;

public final class FormLoadErrorLogger implements FormLoadCallback {
    @Override
    public final void onConsentFormLoadFailure(com.android.billingclient.api.WWWWu48dWWWWu5bcu48d formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.WWWWo̐WWWWoȄ̐);
    }
}
