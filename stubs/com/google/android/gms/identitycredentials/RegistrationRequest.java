// Stand-in for the identity-credentials RegistrationRequest: credentials and matcher to register, with their types.
package com.google.android.gms.identitycredentials;

import android.os.Parcelable;
import app.miretra.RegistrationRequestCreator;
import java.util.List;

/**
 * Implements no Parcelable, unlike the library class, so it cannot be written to a parcel.
 */
public final class RegistrationRequest {
    public final byte[] credentials;
    public final byte[] matcher;
    public final String type;
    public final String requestType;
    public final List<String> protocolTypes;

    public RegistrationRequest(byte[] credentials, byte[] matcher, String type, String requestType, List<String> protocolTypes) {
        this.credentials = credentials;
        this.matcher = matcher;
        this.type = type;
        this.requestType = requestType;
        this.protocolTypes = protocolTypes;
    }

    public static final Parcelable.Creator<RegistrationRequest> CREATOR = new RegistrationRequestCreator();
}
