package app.signin;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.auth3.AuthResult;
import app.auth3.AuthStatus;
import app.licenses.StringDecoder;

import com.android.ui.auth.IdpResponse;
import com.android.ui.auth.data.model.IntentRequiredExceptionApp;
import com.android.ui.auth.data.model.PendingIntentRequiredExceptionApp;
import com.android.ui.auth.ui.HelperActivityBase;
import com.clone.android.dual.space.R;

import flow.FlowFragment;
import flow.FlowHost;

/**
 * Observes flow results for either a {@link HelperActivityBase} or a fragment host.
 */
public abstract class SignInFlowHelper implements Observer<AuthResult> {

    public final HelperActivityBase activity;
    public final FlowFragment fragment;
    public final FlowHost flowHost;
    public final int requestCode;

    public SignInFlowHelper(HelperActivityBase activity) {
        this(activity, null, activity, R.string.aaui_progress_dialog_loading);
    }

    /**
     * @param helperActivityBase The activity that will host this integration, or null.
     * @param fragment The fragment that will host this integration, or null.
     * @param flowHost The host that is cancelled or dismissed depending on the result.
     * @param requestCode The value passed to the host when a result is cancelled.
     */
    public SignInFlowHelper(
            HelperActivityBase helperActivityBase,
            FlowFragment fragment,
            FlowHost flowHost,
            int requestCode) {
        this.activity = helperActivityBase;
        this.fragment = fragment;
        if(this.activity == null && this.fragment == null)
            throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));

        this.flowHost = flowHost;
        this.requestCode = requestCode;
    }

    /**
     * Handles a result: forwards a success to {@link #onSuccess(Object)}, starts the intent carried
     * by the exception with the activity or fragment host, and otherwise logs and reports the error.
     *
     * @param idpSignInResult The result received from the executed idp.
     */
    @Override
    public final void onChanged(AuthResult idpSignInResult) {

        if (idpSignInResult.status == AuthStatus.LOADING) {
            flowHost.cancel(requestCode);
            return;
        }

        Exception idpException = idpSignInResult.error;
        boolean dismissDialog =
                !(idpException instanceof IntentRequiredExceptionApp
                        || idpException instanceof PendingIntentRequiredExceptionApp);
        if (dismissDialog) {
            flowHost.dismiss();
        }

        if (idpSignInResult.consumed) {
            return;
        }

        if (idpSignInResult.status
                == AuthStatus.SUCCESS) {
            idpSignInResult.consumed = true;
            onSuccess(idpSignInResult.value);
            return;
        }
        if (idpSignInResult.status
                == AuthStatus.ERROR) {
            idpSignInResult.consumed = true;
            if (fragment == null) {
                if (idpException instanceof IntentRequiredExceptionApp) {
                    // Event/Result has an exception that needs to be passed through an intent.
                    IntentRequiredExceptionApp idpException2 = (IntentRequiredExceptionApp) idpException;
                    activity.startActivityForResult(
                            idpException2.intent,
                            idpException2.requestCode);
                } else if (idpException instanceof PendingIntentRequiredExceptionApp) {
                    // Event/Result has an exception that needs to be passed through a pending intent.
                    PendingIntentRequiredExceptionApp idpException2 = (PendingIntentRequiredExceptionApp) idpException;
                    try {
                        activity.startIntentSenderForResult(
                                idpException2.intent.getIntentSender(),
                                idpException2.requestCode,
                                null,
                                0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        activity.finishWithResult(
                                Activity.RESULT_CANCELED, IdpResponse.fromException(e));
                    }
                } else {
                    Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}), idpException);
                    onError(idpException);
                }
            } else {
                // Event/Result has an exception that needs to be passed through an intent.
                if (idpException instanceof IntentRequiredExceptionApp) {
                    IntentRequiredExceptionApp idpException2 = (IntentRequiredExceptionApp) idpException;
                    fragment
                            .startActivityForResult(
                                    idpException2.intent, idpException2.requestCode);
                } else if (idpException instanceof PendingIntentRequiredExceptionApp) {
                    // Event/Result has an exception that needs to be passed through a pending intent.
                    PendingIntentRequiredExceptionApp idpException2 = (PendingIntentRequiredExceptionApp) idpException;
                    try {
                        fragment
                                .startIntentSenderForResult(
                                        idpException2.intent.getIntentSender(),
                                        idpException2.requestCode,
                                        null,
                                        0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        ((HelperActivityBase) fragment.Wo᪅Woै᪅())
                                .finishWithResult(
                                        Activity.RESULT_CANCELED, IdpResponse.fromException(e));
                    }
                } else {
                    Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}), idpException);
                    onError(idpException);
                }
            }
        }
    }

    public abstract void onSuccess(Object obj);

    public abstract void onError(Exception exception);
}
