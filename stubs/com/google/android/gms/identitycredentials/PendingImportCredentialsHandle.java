// Stand-in for the identity-credentials PendingImportCredentialsHandle: the intent that starts a credential import.
package com.google.android.gms.identitycredentials;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.miretra.PendingImportCredentialsHandleCreator;

public final class PendingImportCredentialsHandle {
    public final PendingIntent pendingIntent;

    public PendingImportCredentialsHandle(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public static final Parcelable.Creator<PendingImportCredentialsHandle> CREATOR = new PendingImportCredentialsHandleCreator();
}
