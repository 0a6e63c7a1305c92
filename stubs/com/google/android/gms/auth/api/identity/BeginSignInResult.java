// Stand-in for Play services' BeginSignInResult (com.google.android.gms:play-services-auth, Identity API): the intent that shows the one-tap sign-in.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {
    public final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
