// Stand-in for FirebaseUI's IntentRequiredException (relocated to com.android.ui.auth.data.model): a step needs this Intent started.
package com.android.ui.auth.data.model;

import android.content.Intent;

public class IntentRequiredExceptionApp extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentRequiredExceptionApp(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
