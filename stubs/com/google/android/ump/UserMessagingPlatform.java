// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is not required here and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Consent status NOT_REQUIRED, ads may be requested, no privacy options and no forms to show.
public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile int status = ConsentInformation.ConsentStatus.UNKNOWN;
    private static final ConsentInformation INFO = new ConsentInformation() {
        public int getConsentStatus() { return status; }
        // This is always true, even while the status is still UNKNOWN, unlike the real method,
        // which needs OBTAINED or NOT_REQUIRED.
        public boolean canRequestAds() { return true; }
        public boolean isConsentFormAvailable() { return false; }
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
        public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p,
                OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener fail) {
            // The parameters are ignored and the failure listener is never called, so every device
            // is treated as needing no consent.
            status = ConsentStatus.NOT_REQUIRED;
            MAIN.post(ok::onConsentInfoUpdateSuccess);
        }
        public void reset() { status = ConsentStatus.UNKNOWN; }
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return INFO; }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener l) {
        MAIN.post(() -> l.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener l) {
        MAIN.post(() -> l.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener ok, OnConsentFormLoadFailureListener fail) {
        MAIN.post(() -> fail.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener { void onConsentFormLoadSuccess(ConsentForm form); }
    public interface OnConsentFormLoadFailureListener { void onConsentFormLoadFailure(FormError error); }
}
