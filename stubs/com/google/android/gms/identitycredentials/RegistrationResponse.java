// Stand-in for the identity-credentials RegistrationResponse: the empty answer to a registration.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.RegistrationResponseCreator;

public final class RegistrationResponse {
    public RegistrationResponse() {
    }

    public static final Parcelable.Creator<RegistrationResponse> CREATOR = new RegistrationResponseCreator();
}
