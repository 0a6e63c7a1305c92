/*
 * Handles the outcome of a sign-in attempt for a DiscoveryController. On a user-collision failure,
 * it looks up the sign-in methods already tied to the response's e-mail. The same class acts as
 * the failure handler of the first attempt and as the success listener of that lookup. onFailure
 * builds a new instance with the same controller, response and credential and registers it on the
 * lookup task, so the list that task yields reaches onSuccess. Every path ends in finishWith,
 * startFlow or postResult on the controller, which all instances share.
 */
package auth;

import app.auth3.AuthFailures;
import app.session.ProviderLookup;
import app.signin.bridge.SignInBridge;
import autherrors.ByteStringHelper;
import com.android.auth.AppAuthException;
import com.android.auth.AppAuthInvalidUserException;
import com.android.auth.AppAuthUserCollisionException;
import com.android.auth.AuthCredential;
import com.android.ui.auth.AppAuthUiException;
import com.android.ui.auth.IdpResponse;
import com.android.ui.auth.data.model.FlowParameters;

import java.util.List;

import strings.StringDecoder;
import tasks.AuthService;
import tasks.NullChecks;

public final class CredentialLinkListener implements tasks.JsonSerializable, tasks.ServiceResolveListener
{
    public final AuthCredential credential;
    public final DiscoveryController controller;
    public final IdpResponse response;

    public CredentialLinkListener(DiscoveryController discoveryControllerParam, IdpResponse idpResponseParam, AuthCredential authCredential)
    {
        this.controller = discoveryControllerParam;
        this.response = idpResponseParam;
        this.credential = authCredential;
    }

    @Override
    public void onSuccess(Object object)
    {
        DiscoveryController discoveryController = controller;
        IdpResponse idpResponse = response;
        // The cast assumes the lookup task delivers a List whose entries are method names as
        // Strings.
        List methodsRaw = (List)object;
        // If the provider the user just used is already among the linked methods, the pending
        // credential is handed to the controller instead of starting another flow.
        if (methodsRaw.contains(idpResponse.getProviderType())) {
            AuthCredential aCred = credential;
            discoveryController.finishWith(aCred);
        } else if (methodsRaw.isEmpty()) {
            byte[] encoded = new byte[23];
            encoded[0] = 11;
            encoded[1] = 120;
            encoded[2] = -121;
            encoded[3] = 28;
            encoded[4] = 22;
            encoded[5] = -92;
            encoded[6] = 28;
            encoded[7] = 82;
            encoded[8] = 55;
            encoded[9] = 99;
            encoded[10] = -62;
            encoded[11] = 11;
            encoded[12] = 67;
            encoded[13] = -92;
            encoded[14] = 30;
            encoded[15] = 82;
            encoded[16] = 51;
            encoded[17] = 126;
            encoded[18] = -61;
            encoded[19] = 10;
            encoded[20] = 17;
            encoded[21] = -89;
            encoded[22] = 66;
            SignInBridge signInBridge = SignInBridge.INSTANCE;
            signInBridge.getClass();
            byte[] mask = new byte[8];
            mask[0] = 69;
            mask[1] = 23;
            mask[2] = -89;
            mask[3] = 111;
            mask[4] = 99;
            mask[5] = -44;
            mask[6] = 108;
            mask[7] = 61;
            String message = StringDecoder.decode(encoded, mask);
            discoveryController.postResult(AuthFailures.failure(new AppAuthUiException(3, message)));
        } else {
            // Otherwise only the first listed method is used to continue. For example, with two
            // names in the list, only the one at index 0 starts a flow.
            String firstMethod = (String)methodsRaw.get(0);
            discoveryController.startFlow(firstMethod, idpResponse);
        }
    }

    @Override
    public void onFailure(Exception exceptionParam)
    {
        DiscoveryController discoveryController = controller;
        // An invalid user is recognised either by exception type here or, below, by the error code
        // string of a general AppAuthException.
        boolean z = exceptionParam instanceof AppAuthInvalidUserException;
        if (exceptionParam instanceof AppAuthException) {
            String string = ((AppAuthException) exceptionParam).errorCode;
            ByteStringHelper error = ByteStringHelper.IS_COMPLETE;
            // valueOf throws IllegalArgumentException for a code that is not a ByteStringHelper
            // constant name. That case maps to INDEX_HEADER and so never counts as an invalid
            // user.
            try {
                error = ByteStringHelper.valueOf(string);
            } catch (IllegalArgumentException unused) {
                error = ByteStringHelper.INDEX_HEADER;
            }
            if (error == ByteStringHelper.INVALID_USER) {
                z = true;
            }
        }
        if (z) {
            // Invalid users are always reported as a UI exception with code 12, whatever the
            // original exception was.
            AppAuthUiException cause = new AppAuthUiException(12);
            discoveryController.postResult(AuthFailures.failure(cause));
        } else if (exceptionParam instanceof AppAuthUserCollisionException) {
            String email = response.getEmail();
            // Without an e-mail there is nothing to look up, so the collision exception is passed
            // on unchanged.
            if (email == null) {
                discoveryController.postResult(AuthFailures.failure(exceptionParam));
            } else {
                // Look up the sign-in methods already linked to this e-mail
                FlowParameters flowParameters = (FlowParameters) discoveryController.arguments;
                AuthService methodsTask = ProviderLookup.create(discoveryController.context, flowParameters, email);
                CredentialLinkListener it = new CredentialLinkListener(discoveryController, response, credential);
                // Success goes to a fresh listener of this class and failure to
                // ControllerFailureListener with kind 1, both bound to the same controller.
                methodsTask.addOnSuccessListener(NullChecks.INSTANCE, it);
                ControllerFailureListener error = new ControllerFailureListener(discoveryController, 1);
                methodsTask.addOnFailureListener(error);
            }
        } else {
            discoveryController.postResult(AuthFailures.failure(exceptionParam));
        }
    }
}
