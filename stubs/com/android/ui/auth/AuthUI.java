// Stand-in for FirebaseUI's AuthUI (relocated to com.android.ui.auth): the sign-in UI's entry over the app's auth session.
// AuthManager is the same object under the name most of the app uses. The sign-in service is local: an e-mail address
// signs in a local account whose uid and token are made from the address (localUid, localToken); nothing leaves the machine.
package com.android.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.auth.AppUser;
import com.android.auth.impl.responses.GetTokenResponse;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthUserInfo;
import com.blankj.utilcode.util.Utils;
import com.clone.android.dual.space.R;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import providers.DiscoveryController;
import tasks.AuthService;

public class AuthUI {
    public static final String TAG = "AuthUI";

    /** The auth session this UI signs in to. */
    public final s6_2 sessionState = s6_2.WWَWWَཻ;

    AuthUI() {}

    public static AuthUI getInstance() { return AuthManager.getInstance(); }

    /** Makes sure the Firebase app the session belongs to is set up. */
    public static void initialize() { FirebaseApp.initializeApp(Utils.getApp()); }

    public static Context getApplicationContext() { return Utils.getApp(); }

    public static AuthService createService(Context context, Executor executor) { return new AuthService(executor); }

    /** getAuth: the auth session (FirebaseAuth). */
    public s6_2 getAuth() { return sessionState; }

    /** Whether someone is signed in. */
    public boolean getHasSession() { return sessionState.WWWWآWWWWȫآ != null; }

    /** The local accounts by address: made at an address's first sign-in, forgotten when deleted. */
    private final Map<String, AppUser> accounts = new ConcurrentHashMap<>();

    /** Signs in the local account for [email] (made at its first sign-in) and makes it the session's user. */
    public AppUser signInWithEmail(String email) {
        String address = email.trim().toLowerCase(Locale.ROOT);
        AppUser user = accounts.computeIfAbsent(address, AuthUI::newLocalUser);
        sessionState.signIn(user);
        return user;
    }

    /** signOut: the session forgets its user. */
    public Task<Void> signOut(Context context) {
        sessionState.signIn(null);
        return Tasks.forResult(null);
    }

    /** FirebaseUser.delete: forgets [user]'s account and signs it out if it is the session's user. */
    public void deleteUser(AppUser user) {
        accounts.remove(user.getEmail());
        if (sessionState.WWWWآWWWWȫآ == user) sessionState.signIn(null);
    }

    /** A local account's uid: the first 28 hex digits of SHA-256 over "uid:" + the address (trimmed, lower case). */
    public static String localUid(String email) { return sha256("uid:" + email.trim().toLowerCase(Locale.ROOT)).substring(0, 28); }

    /** A local account's ID token (the bearer token the app sends): hex SHA-256 over "token:" + the address (trimmed, lower case). */
    public static String localToken(String email) { return sha256("token:" + email.trim().toLowerCase(Locale.ROOT)); }

    private static AppUser newLocalUser(String address) {
        int at = address.indexOf('@');
        DefaultAuthUserInfo info = new DefaultAuthUserInfo(localUid(address), "password",
                at > 0 ? address.substring(0, at) : address, address, null, null, true, null);
        DefaultAppUser user = new DefaultAppUser(Collections.singletonList(info));
        user.setTokenResponse(new GetTokenResponse(localToken(address), sha256("refresh:" + address), 3600L, "Bearer"));
        return user;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A sign-in provider the flow offers, with its settings. */
    public static final class IdpConfig implements Parcelable {
        public final String providerId;
        public final Bundle params;

        public IdpConfig(String providerId, Bundle params) {
            this.providerId = providerId;
            this.params = new Bundle(params);
        }

        @Override public boolean equals(Object o) { return o instanceof IdpConfig && providerId.equals(((IdpConfig) o).providerId); }
        @Override public int hashCode() { return providerId.hashCode(); }

        public int describeContents() { return 0; }

        public void writeToParcel(Parcel out, int flags) {
            out.writeString(providerId);
            out.writeBundle(params);
        }

        public static final Creator<IdpConfig> CREATOR = new Creator<IdpConfig>() {
            public IdpConfig createFromParcel(Parcel in) { return new IdpConfig(in.readString(), in.readBundle(IdpConfig.class.getClassLoader())); }
            public IdpConfig[] newArray(int n) { return new IdpConfig[n]; }
        };

        /** GoogleBuilder: sign-in with a Google account. */
        public static final class WWWWou310WWWWou204u310_2 extends DiscoveryController {
            public WWWWou310WWWWou204u310_2() { super("google.com"); }

            /** validateWebClientId: the app's web client id must be configured. */
            public static void WWWW̏WWWWβ̏() {
                if (getApplicationContext().getString(R.string.default_web_client_id).isEmpty()) {
                    throw new IllegalStateException("Check your google-services plugin configuration, the default_web_client_id string wasn't populated.");
                }
            }
        }

        /** EmailBuilder: sign-in with e-mail and password. */
        public static final class WWWWu30fWWWWu3b2u30f_2 extends DiscoveryController {
            public WWWWu30fWWWWu3b2u30f_2() { super("password"); }
        }
    }
}
