// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is not required here and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    int getConsentStatus();
    boolean canRequestAds();
    boolean isConsentFormAvailable();
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);
    void reset();

    final class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
        private ConsentStatus() {}
    }
    enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }
    interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }
}
