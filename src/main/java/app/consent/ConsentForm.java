package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

// The app's copy of UMP's ConsentInformation: the work goes to the UMP SDK, the last status is kept in "consent_status".
public final class ConsentForm implements ConsentInformation {
    public final ConsentInformation sdk;
    public final Storage storage;

    public ConsentForm(Context context) {
        sdk = UserMessagingPlatform.getConsentInformation(context);
        storage = new Storage(context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE));
    }

    public static final class Storage {
        public final SharedPreferences preferences;
        Storage(SharedPreferences p) { preferences = p; }
    }

    /** The privacy-options form UMP keeps once loaded (none from the stand-in). */
    public final PrivacyOptions privacyOptions = new PrivacyOptions();
    public final Object lock = new Object();
    /** Whether a retried consent-info update is running (under lock). */
    public boolean retryRequestInProgress;
    /** The parameters of the last consent-info update; null until one is asked for. */
    public volatile ConsentRequestParameters requestParameters;
    public final Requester requester = new Requester();

    public static final class PrivacyOptions {
        public final AtomicReference<Object> formReference = new AtomicReference<>();
    }

    /** UMP's consent-info requester: runs the updates from its background executor, answering on the main thread. */
    public final class Requester {
        public final Executor backgroundExecutor = new BackgroundExecutor();

        public void request(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            MainHandler.MAIN.post(() -> requestConsentInfoUpdate(activity, params, onSuccess, onFailure));
        }
    }

    public boolean isConsentInfoUpdateCalled() { return requestParameters != null; }
    public boolean isRetryRequestInProgress() { synchronized (lock) { return retryRequestInProgress; } }
    public void setRetryRequestInProgress(boolean inProgress) { synchronized (lock) { retryRequestInProgress = inProgress; } }

    public boolean hasConsentInfo() { return storage.preferences.contains("consent_status"); }
    public int consentStatus() { return getConsentStatus(); }

    @Override public int getConsentStatus() { return sdk.getConsentStatus(); }
    @Override public boolean canRequestAds() { return sdk.canRequestAds(); }
    @Override public boolean isConsentFormAvailable() { return sdk.isConsentFormAvailable(); }
    @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() { return sdk.getPrivacyOptionsRequirementStatus(); }
    @Override public void reset() { sdk.reset(); storage.preferences.edit().remove("consent_status").apply(); }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        requestParameters = params;
        sdk.requestConsentInfoUpdate(activity, params, () -> {
            storage.preferences.edit().putInt("consent_status", sdk.getConsentStatus()).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        }, onFailure);
    }
}
