// Stand-in for the identity-credentials GetCredentialRequest: the options asked for, with the caller's data, origin and result receiver.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import app.miretra.GetCredentialRequestCreator;
import java.util.List;

/**
 * Implements no Parcelable, unlike the library class, so it cannot be written to a parcel.
 */
public final class GetCredentialRequest {
    public final List<CredentialOption> credentialOptions;
    public final Bundle data;
    public final String origin;
    public final ResultReceiver resultReceiver;

    public GetCredentialRequest(List<CredentialOption> credentialOptions, Bundle data, String origin, ResultReceiver resultReceiver) {
        this.credentialOptions = credentialOptions;
        this.data = data;
        this.origin = origin;
        this.resultReceiver = resultReceiver;
    }

    public static final Parcelable.Creator<GetCredentialRequest> CREATOR = new GetCredentialRequestCreator();
}
