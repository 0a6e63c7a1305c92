// Stand-in for Play services' SaveAccountLinkingTokenResult (com.google.android.gms:play-services-auth, Identity API): the consent intent of a saved account-linking token.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class SaveAccountLinkingTokenResult {
    public final PendingIntent pendingIntent;

    public SaveAccountLinkingTokenResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
