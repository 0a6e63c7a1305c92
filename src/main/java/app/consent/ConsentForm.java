package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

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
        sdk.requestConsentInfoUpdate(activity, params, () -> {
            storage.preferences.edit().putInt("consent_status", sdk.getConsentStatus()).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        }, onFailure);
    }
}
