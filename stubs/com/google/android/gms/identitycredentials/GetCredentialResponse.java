// Stand-in for the identity-credentials GetCredentialResponse: the credential returned.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.GetCredentialResponseCreator;

/**
 * Implements no Parcelable, unlike the library's parcelable class.
 */
public final class GetCredentialResponse {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public static final Parcelable.Creator<GetCredentialResponse> CREATOR = new GetCredentialResponseCreator();
}
