// Stand-in for FirebaseUI's FlowParameters (relocated to com.android.ui.auth.data.model): the settings of one sign-in flow.
package com.android.ui.auth.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.ActionCodeSettings;
import com.android.ui.auth.AuthUI;

import java.util.List;

/**
 * Holds one sign-in flow's settings and writes and reads them as a Parcel in the same order.
 * Unlike FirebaseUI's FlowParameters, it has no Firebase app name or hints flag. It also stores
 * the provider list exactly as given, with no null check and no read-only wrapper.
 */
public class FlowParameters implements Parcelable {
    public final List<AuthUI.IdpConfig> providers;
    public final AuthUI.IdpConfig defaultProvider;
    public final int themeId, logoId;
    public final String termsOfServiceUrl, privacyPolicyUrl, emailLink;
    public final boolean enableCredentials, enableAnonymousUpgrade, alwaysShowProviderChoice, lockOrientation;
    public final ActionCodeSettings passwordResetSettings;
    /** The custom method-picker layout (AuthMethodPickerLayout); none is set here. */
    public final Parcelable authMethodPickerLayout;

    public FlowParameters(List<AuthUI.IdpConfig> providers, AuthUI.IdpConfig defaultProvider, int themeId, int logoId,
            String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableAnonymousUpgrade,
            boolean alwaysShowProviderChoice, boolean lockOrientation, String emailLink,
            ActionCodeSettings passwordResetSettings, Parcelable authMethodPickerLayout) {
        this.providers = providers;
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.emailLink = emailLink;
        this.passwordResetSettings = passwordResetSettings;
        this.authMethodPickerLayout = authMethodPickerLayout;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(providers);
        out.writeParcelable(defaultProvider, flags);
        out.writeInt(themeId);
        out.writeInt(logoId);
        out.writeString(termsOfServiceUrl);
        out.writeString(privacyPolicyUrl);
        out.writeBooleanArray(new boolean[]{enableCredentials, enableAnonymousUpgrade, alwaysShowProviderChoice, lockOrientation});
        out.writeString(emailLink);
        out.writeParcelable(passwordResetSettings, flags);
        out.writeParcelable(authMethodPickerLayout, flags);
    }

    public static final Creator<FlowParameters> CREATOR = new Creator<FlowParameters>() {
        public FlowParameters createFromParcel(Parcel in) {
            ClassLoader cl = FlowParameters.class.getClassLoader();
            List<AuthUI.IdpConfig> providers = in.createTypedArrayList(AuthUI.IdpConfig.CREATOR);
            AuthUI.IdpConfig def = in.readParcelable(cl);
            int theme = in.readInt(), logo = in.readInt();
            String tos = in.readString(), pp = in.readString();
            boolean[] b = new boolean[4];
            in.readBooleanArray(b);
            return new FlowParameters(providers, def, theme, logo, tos, pp, b[0], b[1], b[2], b[3], in.readString(), in.readParcelable(cl), in.readParcelable(cl));
        }
        public FlowParameters[] newArray(int n) { return new FlowParameters[n]; }
    };
}
