// Stand-in for the identity-credentials RegisterExportResponse: the empty answer to an export registration.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.RegisterExportResponseCreator;

public final class RegisterExportResponse {
    public RegisterExportResponse() {
    }

    public static final Parcelable.Creator<RegisterExportResponse> CREATOR = new RegisterExportResponseCreator();
}
