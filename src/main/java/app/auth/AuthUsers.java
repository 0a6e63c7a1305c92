/*
 * Turns a server ApiResponse into a DefaultAppUser and starts sign-in tasks for a user and a
 * credential. buildUser puts one profile entry for the user first, then one entry per provider
 * record, and copies metadata, anonymity, access token, multi-factor data and listener onto the
 * result. signIn fails at once if the credential's provider id is already among the user's
 * provider ids. Otherwise it picks a task by credential type, gives it the session state as
 * listener, the user and the store, and runs it through the inherited execute.
 */
package app.auth;

import android.net.Uri;
import android.text.TextUtils;

import app.auth.json.ApiResponse;
import app.auth.json.ProviderUserInfo;
import app.auth.task.AssertionVerifyTask;
import app.auth.task.EmailCredentialTask;
import app.auth.task.PhoneAuthSignInTask;
import app.config.AppConfig;
import app.config.Store;
import app.consent.Checks;
import app.error.AuthError;
import app.results.TaskResults;
import app.strings.StringDecoder;
import app.tasks.AuthService;

import auth.internal.util.MultiFactorInfoUtils;

import com.android.auth.AppUser;
import com.android.auth.AuthCredential;
import com.android.auth.EmailAuthCredential;
import com.android.auth.PhoneAuthCredential;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAppUserMetadata;
import com.android.auth.internal.DefaultAuthUserInfo;
import com.google.android.gms.internal.ads.s6_2;

import java.util.ArrayList;
import java.util.List;

/**
 * execute, used for every task signIn starts, comes from TaskExecutor.
 */
public final class AuthUsers extends TaskExecutor {
    /**
     * Build a DefaultAppUser from an input ApiResponse.
     */
    public static DefaultAppUser buildUser(s6_2 sessionState, ApiResponse input) {
        Checks.checkNotNull(sessionState);
        Checks.checkNotNull(input);

        ArrayList userInfos = new ArrayList<>();

        // The user's own entry comes first, followed by one entry per provider
        byte[] encoded = {};
        AppConfig.INSTANCE.getClass();
        // Provider id of the primary entry is a constant decoded here, not a value taken from the
        // response.
        String provider = StringDecoder.decode(encoded, new byte[]{});
        DefaultAuthUserInfo primaryInfo = new DefaultAuthUserInfo();
        Checks.checkNotEmpty(provider);
        String uid = input.uid;
        Checks.checkNotEmpty(uid);
        primaryInfo.uid = uid;
        primaryInfo.providerId = provider;
        primaryInfo.displayName = input.displayName;
        primaryInfo.email = input.email;
        Uri photoUri = null;
        String inputPhotoUrl = input.photoUrl;
        // TextUtils.isEmpty is true for both null and "", so either value leaves photoUrl and
        // photoUri unset on the entry.
        if (!TextUtils.isEmpty(inputPhotoUrl)) {
            photoUri = Uri.parse(inputPhotoUrl);
        }
        if (photoUri != null) {
            primaryInfo.photoUrl = photoUri.toString();
            primaryInfo.photoUri = photoUri;
        }
        // Only the primary entry takes its verified flag from the response.
        primaryInfo.isVerified = input.isVerified;
        primaryInfo.rawUserInfo = null;
        primaryInfo.isNewUser = input.isNewUser;
        userInfos.add(primaryInfo);

        // Read without a null check; an empty list gives a user with just the primary entry, and
        // two provider records give three entries.
        List providerInfos = input.providerInfo.items;
        for (int i = 0; i < providerInfos.size(); i++) {
            ProviderUserInfo providerUser = (ProviderUserInfo) providerInfos.get(i);
            DefaultAuthUserInfo providerEntry = new DefaultAuthUserInfo();
            Checks.checkNotNull(providerUser);
            providerEntry.uid = providerUser.uid;
            String providerId = providerUser.providerId;
            Checks.checkNotEmpty(providerId);
            providerEntry.providerId = providerId;
            providerEntry.email = providerUser.email;
            String photoUrl = providerUser.photoUrl;
            Uri providerPhotoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
            if (providerPhotoUri != null) {
                providerEntry.photoUrl = providerPhotoUri.toString();
                providerEntry.photoUri = providerPhotoUri;
            }
            providerEntry.displayName = providerUser.displayName;
            // Every provider entry is marked unverified, whatever the provider record holds.
            providerEntry.isVerified = false;
            providerEntry.isNewUser = providerUser.isNewUser;
            providerEntry.rawUserInfo = providerUser.rawUserInfo;
            userInfos.add(providerEntry);
        }

        DefaultAppUser user = new DefaultAppUser(userInfos);

        long validUntil = input.validUntil;
        long createdAt = input.createdAt;
        // Arguments go in as validUntil, then createdAt.
        DefaultAppUserMetadata metadata = new DefaultAppUserMetadata(validUntil, createdAt);
        user.metadata = metadata;

        user.anonymous = input.isAnonymous;
        user.accessToken = input.credential;
        // Parses the multi-factor data from the response's JSON string.
        user.setMultiFactorInfos(MultiFactorInfoUtils.parseMultiFactorInfo(input.multiFactorJson));
        user.setListener(input.listener);

        return user;
    }

    /**
     * Returns an AuthService: either an already failed result or the result of executing one task.
     */
    public final AuthService signIn(s6_2 sessionState, AppUser appUser, AuthCredential credential, Store store) {
        Checks.checkNotNull(sessionState);
        Checks.checkNotNull(credential);
        Checks.checkNotNull(appUser);

        List<String> providerIds = appUser.getProviderIds();
        // The credential's provider is already linked to this user
        if (providerIds != null && providerIds.contains(credential.getProviderId())) {
            AuthError error = new AuthError(17015, null);
            // Error code 17015 is converted through AuthErrorMapper before being returned as a
            // failed result.
            return TaskResults.failed(AuthErrorMapper.map(error));
        }

        if (!(credential instanceof EmailAuthCredential)) {
            if (credential instanceof PhoneAuthCredential) {
                PhoneAuthCredential phoneCredential = (PhoneAuthCredential) credential;
                // ENTRIES is a shared cache, so every entry is dropped before each phone sign-in,
                // not just this user's entries.
                PhoneVerificationCache.ENTRIES.clear();
                PhoneAuthSignInTask task = new PhoneAuthSignInTask(phoneCredential, 0);
                task.setListener(sessionState);
                task.setUser(appUser);
                task.setStore(store);
                // The same store is set both as the task's store and as its store listener.
                task.setStoreListener(store);
                return execute(task);
            }
            // Any credential that is neither email nor phone goes to this task, using mode 0.
            AssertionVerifyTask task = new AssertionVerifyTask(credential, 0);
            task.setListener(sessionState);
            task.setUser(appUser);
            task.setStore(store);
            task.setStoreListener(store);
            return execute(task);
        }

        EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
        // Mode 1 when a password is present, mode 0 otherwise
        if (!TextUtils.isEmpty(emailCredential.password)) {
            EmailCredentialTask task = new EmailCredentialTask(emailCredential, 1);
            task.setListener(sessionState);
            task.setUser(appUser);
            task.setStore(store);
            task.setStoreListener(store);
            return execute(task);
        }
        EmailCredentialTask task = new EmailCredentialTask(emailCredential, 0);
        task.setListener(sessionState);
        task.setUser(appUser);
        task.setStore(store);
        task.setStoreListener(store);
        return execute(task);
    }
}
