// Stand-in for the identity-credentials PendingGetCredentialHandle: the intent that shows the credential picker.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.miretra.PendingGetCredentialHandleCreator;

public final class PendingGetCredentialHandle {
    public final PendingIntent pendingIntent;

    public PendingGetCredentialHandle(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public static final Parcelable.Creator<PendingGetCredentialHandle> CREATOR = new PendingGetCredentialHandleCreator();
}
