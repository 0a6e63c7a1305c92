// Stand-in for the identity-credentials Credential: a credential type and its data.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcelable;
import app.miretra.CredentialCreator;

public final class Credential {
    public final String type;
    public final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public static final Parcelable.Creator<Credential> CREATOR = new CredentialCreator();
}
