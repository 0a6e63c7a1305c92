// Stand-in for FirebaseUI's PendingIntentRequiredException (relocated to com.android.ui.auth.data.model): a step needs this PendingIntent sent.
package com.android.ui.auth.data.model;

import android.app.PendingIntent;

public class PendingIntentRequiredExceptionApp extends Exception {
    public final PendingIntent intent;
    public final int requestCode;

    public PendingIntentRequiredExceptionApp(PendingIntent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
