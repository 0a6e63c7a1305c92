package app.callback;

import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d;

/**
 * Called when a consent form fails to load (UMP's OnConsentFormLoadFailureListener).
 */
public interface FormLoadCallback {
    void onConsentFormLoadFailure(WWWWu48dWWWWu5bcu48d formError);
}
