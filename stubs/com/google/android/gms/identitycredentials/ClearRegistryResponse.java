// Stand-in for the identity-credentials ClearRegistryResponse: whether the registry was cleared.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.ClearRegistryResponseCreator;

public final class ClearRegistryResponse {
    public final boolean isDeleted;

    public ClearRegistryResponse(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public static final Parcelable.Creator<ClearRegistryResponse> CREATOR = new ClearRegistryResponseCreator();
}
