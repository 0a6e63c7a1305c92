// Stand-in for the identity-credentials ClearRegistryRequest (play-services-identity-credentials): asks to clear the app's credential registry.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.ClearRegistryRequestCreator;

public final class ClearRegistryRequest {
    public ClearRegistryRequest() {
    }

    public static final Parcelable.Creator<ClearRegistryRequest> CREATOR = new ClearRegistryRequestCreator();
}
