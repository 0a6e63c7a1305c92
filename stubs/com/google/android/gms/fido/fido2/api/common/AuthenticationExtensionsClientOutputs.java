// Stand-in for Play services FIDO2's AuthenticationExtensionsClientOutputs (com.google.android.gms.fido.fido2.api.common, play-services-fido):
// the extension outputs a FIDO2 authenticator returns with a credential. Built from a parcel by fido.parcel.AuthenticationExtensionsClientOutputsCreator.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import fido.parcel.AuthenticationExtensionsClientOutputsCreator;

/**
 * Exposes the outputs as public final fields; the public class keeps them behind getters such as
 * getUvmEntries() and getCredProps().
 */
public final class AuthenticationExtensionsClientOutputs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = new AuthenticationExtensionsClientOutputsCreator();

    public final UvmEntries uvmEntries;
    public final zzf devicePublicKeyOutputs;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final zzh prfOutputs;
    public final String txAuthSimple;

    public AuthenticationExtensionsClientOutputs(UvmEntries uvmEntries, zzf devicePublicKeyOutputs, AuthenticationExtensionsCredPropsOutputs credProps, zzh prfOutputs, String txAuthSimple) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKeyOutputs = devicePublicKeyOutputs;
        this.credProps = credProps;
        this.prfOutputs = prfOutputs;
        this.txAuthSimple = txAuthSimple;
    }

    @Override
    protected Object[] fields() { return new Object[] {null, uvmEntries, devicePublicKeyOutputs, credProps, prfOutputs, txAuthSimple}; }
}
