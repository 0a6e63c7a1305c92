// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform): consent is not required here and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);
    interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }
}
