// Stand-in for Play Services Block Store (restore credentials): the request to clear the stored restore credential.
package com.google.android.gms.auth.blockstore.restorecredential;

import android.os.Bundle;
import android.os.Parcel;

public final class ClearRestoreCredentialRequest {
    public final Bundle requestBundle;

    public ClearRestoreCredentialRequest(Bundle requestBundle) {
        this.requestBundle = requestBundle;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(requestBundle);
    }
}
