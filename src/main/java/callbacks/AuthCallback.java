/*
 * Acts as one callback object for several steps of a sign-in flow, with four untyped slots whose
 * meaning depends on which interface method runs. then() chains a credential link onto a
 * successful sign-in task. onComplete() saves the signed-in account and reports the outcome.
 * onFailure() either forwards to the Play Services credential provider or, on an account
 * collision, looks up the providers for the colliding email. That lookup registers a new instance
 * with kind 4, whose onSuccess() turns the provider list into a specific failure result.
 */
package callbacks;

import app.connection.Checks;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.android.auth.AppAuthUserCollisionException;
import com.android.auth.AuthCredential;
import com.android.auth.AuthResult;
import com.android.ui.auth.AppAuthAnonymousUpgradeException;
import com.android.ui.auth.AppAuthUiException;
import com.android.ui.auth.AppAuthUiUserCollisionException;
import com.android.ui.auth.IdpResponse;
import com.android.ui.auth.data.model.FlowParameters;
import com.google.android.gms.internal.ads.s6_2;

import credentials.NullChecks;

import app.auth.RequestBody;

import java.util.List;
import java.util.concurrent.Executor;

import tasks.AuthService;
import tasks.AuthTask;
import tasks.JsonSerializable;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.RequestConstants;
import tasks.TaskExecutor;

import signin.ByteBufferHolder;
import signin.SignInHandler;

import authui.AuthActivity;
import authui.AuthContext;
import bridge.SignInBridge;
import results.AuthResults;
import app.session.JsonRequestCallback;
import session.ProviderLookup;
import session.SessionKeys;
import text.StringDecoder;

public final class AuthCallback implements JsonSerializable, OnFailureListener, OnCompleteListener, OnSuccessListener {
    /**
     * Only onFailure reads this: 0 selects Play Services forwarding and any other value selects
     * collision handling.
     */
    public final int kind;
    /**
     * Each method casts the slots to its own types, so pairing a constructor call with the wrong
     * method fails with ClassCastException.
     */
    public final Object payload;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public AuthCallback(Object payload, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object then(AuthTask task) {
        String defaultValue = AuthContext.DEFAULT_VALUE;

        AuthContext authContext = (AuthContext) this.payload;
        Application application = authContext.getApplication();
        SessionKeys sessionKeys = (SessionKeys) this.second;
        sessionKeys.getClass();
        // Session state is cleared before the task outcome is checked, so it is wiped after both
        // success and failure.
        SessionKeys.clearState(application);
        if (task.isSuccessful()) {
            // Links the credential in third to the user who just signed in, and wraps the
            // IdpResponse from fourth for the follow-up step.
            AuthService maybeResolve = ((AuthResult) task.getResult()).getUser().linkWithCredential((AuthCredential) this.third);
            ByteBufferHolder request = new ByteBufferHolder((IdpResponse) this.fourth);
            TaskExecutor executor = RequestConstants.INSTANCE;
            AuthService apply = (AuthService) maybeResolve.startAuth(executor, request);

            byte[] encoded = new byte[]{-7, -8, 11, 36, 111, -50, 40, -127, -42, -29, 0, 43, 93, -55, 40, -128, -12, -3, 78, 34, 93, -43, 59, -116, -75, -9, 4, 38, 84, -62, 56, -57};
            SignInBridge.INSTANCE.getClass();
            byte[] key = new byte[]{-107, -111, 101, 79, 56, -89, 92, -23};
            String decoded = StringDecoder.decode(encoded, key);

            JsonRequestCallback telemetryRequest = new JsonRequestCallback(defaultValue, decoded);

            // The chained task is returned, so later continuations see the outcome of the link
            // rather than of the original sign-in.
            apply.setRequest(executor, telemetryRequest);
            return apply;
        }
        // A failed sign-in is returned unchanged, so its exception carries on down the chain.
        return task;
    }

    @Override
    public void onComplete(AuthTask task) {
        AuthActivity authActivity = (AuthActivity) this.payload;
        authActivity.getClass();
        if (task.isSuccessful()) {
            SessionKeys sessionKeys = SessionKeys.INSTANCE;
            Context context = authActivity.getContext();
            sessionKeys.getClass();
            String userId = (String) this.second;
            Checks.checkNotNull(userId);
            // Mode 0 is Context.MODE_PRIVATE. The account id comes from second, the email from
            // fourth and the provider from third; apply() writes asynchronously, so the result may
            // be reported before the values reach disk.
            SharedPreferences prefs = context.getSharedPreferences(SessionKeys.prefsName, 0);
            SharedPreferences.Editor backupForm = prefs.edit();
            backupForm.putString(SessionKeys.accountIdKey, userId);
            backupForm.putString(SessionKeys.emailKey, (String) this.fourth);
            backupForm.putString(SessionKeys.providerKey, (String) this.third);
            backupForm.apply();
            authActivity.setResult(AuthResults.success(userId));
        } else {
            // Nothing is stored on failure, and the task's exception becomes the result.
            authActivity.setResult(AuthResults.failure(task.getException()));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                CredentialProviderPlayServicesImpl credentialProviderPlayServicesImpl = (CredentialProviderPlayServicesImpl) this.payload;
                CancellationSignal cancellationSignal = (CancellationSignal) this.second;
                Executor executor = (Executor) this.third;
                NullChecks nullChecks = (NullChecks) this.fourth;
                // Kind 0 passes the four slots and the exception to the provider's static handler,
                // in that handler's parameter order.
                CredentialProviderPlayServicesImpl.$r8$lambda$EEPRZu6PiJcReImfv141_6oqzqk(credentialProviderPlayServicesImpl, cancellationSignal, executor, nullChecks, exc);
                return;
            default:
                SignInHandler signInHandler = (SignInHandler) this.payload;
                signInHandler.getClass();
                // Only account collisions get recovery; any other exception ends the flow with a
                // failure result.
                if (!(exc instanceof AppAuthUserCollisionException)) {
                    signInHandler.setResult(AuthResults.failure(exc));
                    return;
                }
                AppAuthUserCollisionException collision = (AppAuthUserCollisionException) exc;
                AuthCredential credential = collision.credential;
                String email = collision.email;
                FlowParameters flowParameters = (FlowParameters) this.third;
                s6_2 sessionState = (s6_2) this.second;
                // Here second and third hold the session state and flow parameters. The new
                // callback instead stores the RequestBody, the colliding credential and the email,
                // matching the slots that onSuccess reads.
                ProviderLookup.fetchProviders(sessionState, flowParameters, email).addOnSuccessListener(new AuthCallback(signInHandler, (RequestBody) this.fourth, credential, email, 4));
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The result is the provider list fetched for the colliding email in onFailure.
        List providers = (List) result;
        SignInHandler flowController = (SignInHandler) this.payload;
        flowController.getClass();
        // If the email has no providers, the collision cannot be resolved and the flow fails with
        // an AppAuthUiException of code 3.
        if (providers.isEmpty()) {
            byte[] encoded = new byte[]{67, -96, 22, -61, 25, -86, 118, 72, 121, -18, 20, -50, 24, -65, 58, 89, 98, -85, 87, -43, 29, -86, 118, 80, 127, -96, 28, -56, 27, -88, 48, 80, 121, -71, 87, -116, 85, -69, 62, 89, 54, -69, 4, -60, 7, -17, 63, 79, 54, -69, 4, -56, 27, -88, 118, 73, 120, -67, 2, -47, 5, -96, 36, 72, 115, -86, 87, -47, 7, -96, 32, 85, 114, -85, 5, -46, 91};
            SignInBridge.INSTANCE.getClass();
            byte[] key = new byte[]{22, -50, 119, -95, 117, -49, 86, 60};
            String decoded = StringDecoder.decode(encoded, key);
            AppAuthUiException appAuthUiException = new AppAuthUiException(3, decoded);
            flowController.setResult(AuthResults.failure(appAuthUiException));
            return;
        }

        RequestBody requestBody = (RequestBody) this.second;

        // If the list holds the requested provider's id, the credential is returned inside an
        // anonymous-upgrade exception rather than a collision error.
        if (providers.contains(requestBody.getProviderId())) {
            IdpResponse.Builder builder = new IdpResponse.Builder();
            builder.credential = (AuthCredential) this.third;
            IdpResponse idpResponse = builder.build();

            AppAuthAnonymousUpgradeException anonymousUpgradeException = new AppAuthAnonymousUpgradeException(idpResponse);
            flowController.setResult(AuthResults.failure(anonymousUpgradeException));
            return;
        }
        byte[] encoded = new byte[]{76, -29, 27, 68, -11, -69, 58, 89, 124, -22, 29, 11, -26, -84, 58, 87, 108, -88, };
        SignInBridge.INSTANCE.getClass();
        byte[] key = new byte[]{30, -122, 120, 43, -125, -34, 72, 56, };
        String decoded = StringDecoder.decode(encoded, key);
        String providerId = requestBody.getProviderId();
        String email = (String) this.fourth;
        AuthCredential credential = (AuthCredential) this.third;
        // Otherwise the email belongs to another provider, and the exception carries the requested
        // provider id, the email and the credential.
        AppAuthUiUserCollisionException userCollisionException = new AppAuthUiUserCollisionException(decoded, providerId, email, credential);
        flowController.setResult(AuthResults.failure(userCollisionException));
    }

}
