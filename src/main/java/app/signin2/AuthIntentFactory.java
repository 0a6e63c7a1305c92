/*
 * Builds the Intent that starts the sign-in flow in KickoffActivity. One provider from an
 * AuthUI.IdpConfig subclass supplies an id and a params Bundle. When a checked key is absent,
 * GoogleSignInOptions carrying a server client id are put into that Bundle. The provider is then
 * wrapped as an IdpConfig, a forbidden single provider and duplicates are rejected, and a second
 * provider is used if the list is empty. The list, theme, icon, two decoded strings and flags go
 * into FlowParameters, which HelperActivityBase.WoოWo੍ო turns into the Intent. Bundle keys,
 * provider ids and most messages come from StringDecoder.decode.
 */
package app.signin2;

import providers.DiscoveryController;

import app.connection.Checks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.auth.ActionCodeSettings;
import com.android.ui.auth.AuthUI;
import com.android.ui.auth.KickoffActivity;
import com.android.ui.auth.data.model.FlowParameters;
import com.android.ui.auth.ui.HelperActivityBase;
import com.clone.android.dual.space.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.rp1;

import kotlin.collections.CollectionsKt;

import nullsafety.Preconditions;

import app.signin.bridge.DecoderHolder;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class AuthIntentFactory {

    public static Intent buildIntent() {
        // The returned instance is not kept; the call runs before AuthUI.getApplicationContext()
        // is used below.
        AuthUI.getInstance();
        // Collects the deduplicated provider configs that are passed to FlowParameters.
        ArrayList idpConfigs = new ArrayList<>();
        DiscoveryController kicker = new AuthUI.IdpConfig.WWWWou310WWWWou204u310_2();

        String checkedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Same Bundle object as the kicker's params, so the putParcelable below changes the
        // provider's own parameters.
        Bundle kickerParams = kicker.params;

        // Build Google sign-in options unless the provider bundle already holds the checked key
        if (!kickerParams.containsKey(checkedKey)) {
            AuthUI.IdpConfig.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏();
            // Empty, so the loop below runs zero times and the only scope added is
            // GoogleSignInOptions.WWoᆑWWoӁᆑ.
            List alwaysInternal = Collections.emptyList();

            GoogleSignInOptions.Builder optsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.WWWWᄳWWWW़ᄳ);
            // The builder's own set, so additions here are part of what build() produces.
            HashSet scopes = optsBuilder.WWWW̏WWWWβ̏;
            scopes.add(GoogleSignInOptions.WWoᆑWWoӁᆑ);
            for (String scopeStr : (List<String>) alwaysInternal) {
                Scope sc = new Scope(1, scopeStr);
                Scope[] empty = new Scope[0];
                scopes.add(sc);
                // The empty array adds nothing; only sc enlarges the set.
                scopes.addAll(Arrays.asList(empty));
            }
            GoogleSignInOptions gsoBuilder = optsBuilder.build();

            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            String conflictingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

            // Checked before any write to kickerParams, so throwing here leaves the bundle
            // unchanged.
            if (kickerParams.containsKey(conflictingKey)) {
                throw new IllegalStateException(errorMessage);
            }
            // A second builder seeded from the built options, so the flag and client id can be set
            // and the options rebuilt.
            GoogleSignInOptions.Builder gsoBuilder2 = new GoogleSignInOptions.Builder(gsoBuilder);
            String webClientId = gsoBuilder.WWWWၗWWWW३ၗ;
            // With no client id in the options, the app's default_web_client_id string resource is
            // used instead.
            if (webClientId == null) {
                AuthUI.IdpConfig.WWWWou310WWWWou204u310_2.WWWW̏WWWWβ̏();
                webClientId = AuthUI.getApplicationContext().getString(R.string.default_web_client_id);
            }

            ArrayList scopeList = gsoBuilder.WWWWWກWWWWWȝກ;
            ArrayList copy = new ArrayList<>(scopeList);
            int copyLen = copy.size();
            int idx = 0;
            // Look for the expected scope; warn when it is missing
            while (true) {
                // Reaching the end, including on an empty list, logs one warning and leaves the
                // loop; the flow still continues.
                if (idx >= copyLen) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Log.w(tag, msg);
                    break;
                }
                Object scopeObj = copy.get(idx++);
                Scope scope = (Scope) scopeObj;
                String expectedScope = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (expectedScope.equals(scope.WWWWWກWWWWWȝກ)) {
                    break;
                }
            }

            // Set on gsoBuilder2, whose build() result is what gets stored in the bundle.
            gsoBuilder2.WWWWͶWWWWᆑͶ = true;
            Checks.checkNotEmpty(webClientId);
            String clientId = gsoBuilder2.WWWWϙWWWWეϙ;
            // The condition holds when no id is set yet or it equals webClientId; a preset "x"
            // against a resolved "y" makes it false.
            Checks.checkArgument(clientId == null || clientId.equals(webClientId), "two different server client ids provided");
            gsoBuilder2.WWWWϙWWWWეϙ = webClientId;

            // The rebuilt options are stored in the same bundle that is wrapped into an IdpConfig
            // below.
            kickerParams.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), gsoBuilder2.build());
        }

        String kickerId = kicker.providerId;
        // Always exactly one config here, built from the kicker's id and its possibly updated
        // bundle.
        List resolved = CollectionsKt.listOf(new AuthUI.IdpConfig(kickerId, kickerParams));
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // With one element, this test depends only on whether the kicker's provider id equals the
        // decoded id.
        if (resolved.size() == 1 && ((AuthUI.IdpConfig) resolved.get(0)).providerId
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String singleProviderError = StringDecoder.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(singleProviderError);
        }

        // Reject duplicate providers
        idpConfigs.clear();
        for (AuthUI.IdpConfig config : (List<AuthUI.IdpConfig>) resolved) {
            // contains uses IdpConfig.equals; for a repeat, the message gets config.providerId
            // appended before rp1.WWWWآWWWWȫآ forms it.
            if (!idpConfigs.contains(config)) {
                idpConfigs.add(config);
            } else {
                StringBuilder b = new StringBuilder();
                rp1.WWo௹WWoਠ௹(DecoderHolder.decoder, new byte[]{}, new byte[]{}, b);
                StringBuilder withId = b.append(config.providerId);
                String dupMsg = rp1.WWWWآWWWWȫآ(new byte[]{}, new byte[]{}, withId);
                throw new IllegalArgumentException(dupMsg);
            }
        }

        // These two decoded strings become the fifth and sixth FlowParameters arguments.
        String firstFlowString = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondFlowString = StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // Fall back to a default provider when none was configured
        if (idpConfigs.isEmpty()) {
            DiscoveryController fallback = new AuthUI.IdpConfig.WWWWu30fWWWWu3b2u30f_2();
            String expectedId = StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean matches = fallback.providerId.equals(expectedId);
            Bundle providerBundle = fallback.params;
            // The ActionCodeSettings check runs only when the fallback id equals the decoded id;
            // otherwise its bundle is added unchecked.
            if (matches) {
                String settingsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                ActionCodeSettings acs = (ActionCodeSettings) providerBundle.getParcelable(settingsKey);
                String nullMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                // A missing parcelable fails here, before acs's field is read.
                Preconditions.checkNotNull(acs, nullMessage);
                // The settings must have WWWWၗWWWW३ၗ set, or the flow is refused.
                if (!acs.WWWWၗWWWW३ၗ) {
                    String settingsError = StringDecoder.decode(new byte[]{}, new byte[]{});
                    throw new IllegalStateException(settingsError);
                }
            }
            String fallbackId = fallback.providerId;
            // Guarantees idpConfigs is non-empty when it reaches FlowParameters.
            idpConfigs.add(new AuthUI.IdpConfig(fallbackId, providerBundle));
        }

        Context appCtx = AuthUI.getApplicationContext();
        // idpConfigs is passed directly; the four booleans and three nulls are positional
        // FlowParameters arguments.
        FlowParameters params = new FlowParameters(
                idpConfigs,
                null,
                R.style.AppAuthUI_DefaultMaterialTheme,
                R.mipmap.ic_launcher_round,
                firstFlowString,
                secondFlowString,
                true, false, true, true,
                null, null, null
        );
        // Uses the application context to build an Intent for KickoffActivity carrying params.
        Intent result = HelperActivityBase.WoოWo੍ო(appCtx, KickoffActivity.class, params);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }
}
