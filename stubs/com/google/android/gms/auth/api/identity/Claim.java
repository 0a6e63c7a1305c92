// Stand-in for Play services' Claim (com.google.android.gms:play-services-auth, Identity API): one claim a sign-in request asks for.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

import app.auth.parcel2.ClaimCreator;

public final class Claim {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Claim> CREATOR = new ClaimCreator();

    public final String name;
    public final boolean optional;

    public Claim(String name, boolean optional) {
        this.name = name;
        this.optional = optional;
    }
}
