package app.callback;

import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d;

/**
 * Called when a consent form is dismissed (UMP's OnConsentFormDismissedListener); the error is null on success.
 */
public interface ResultCallback {
    void onResult(WWWWu48dWWWWu5bcu48d error);
}
