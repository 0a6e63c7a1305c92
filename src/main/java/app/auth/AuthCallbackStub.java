/*
 * Receives the results of an auth call and passes them on through the TaggedDispatcher given at
 * construction. Some callbacks forward their argument straight to a dispatcher method. The others
 * cast the dispatcher's target to AuthRequestBase, write values onto that request, mark it
 * completed and report an AuthError through its adsRequest.onResult with a null first argument.
 * Every callback catches RuntimeException and logs it with Log.e, so no such failure reaches the
 * caller.
 */
package app.auth;

import android.util.Log;

import app.auth.json.ApiResponse;
import app.auth.json.SingleRecordParser;
import app.config.AppConfig;
import app.consent.Checks;
import authresults.AuthOutcome;
import model.AuthError;
import auth.AuthErrorParser;
import app.delegate.ResponseDelegate;
import app.settings.license.TaggedDispatcher;
import app.strings.StringDecoder;

import auth.internal.util.ResponseHandler;

import com.android.auth.DefaultOAuthCredential;
import com.android.auth.impl.responses.GetTokenResponse;

public class AuthCallbackStub {
    /**
     * Shared by every callback; onSuccess, onUserLoaded and onAuthError also need its target to be
     * an AuthRequestBase, otherwise the cast throws ClassCastException, which is then only logged.
     */
    public final TaggedDispatcher dispatcher;

    public AuthCallbackStub(TaggedDispatcher dispatcher) {
        Checks.checkNotNull(dispatcher);
        this.dispatcher = dispatcher;
    }

    /**
     * Copies the outcome's credential and its email field onto the request, as credential and
     * multiFactorJson, then completes the request with the outcome's error.
     */
    public final void onSuccess(AuthOutcome result) {
        try {
            TaggedDispatcher dispatcher = this.dispatcher;
            AuthError authError = result.error;
            DefaultOAuthCredential credential = result.credential;
            String multiFactorJson = result.email;
            AuthRequestBase request = (AuthRequestBase) dispatcher.target;
            if (request.handler != null) {
                request.handler.handle(authError);
            }
            request.credential = credential;
            request.multiFactorJson = multiFactorJson;
            if (request.handler != null) {
                request.handler.handle(authError);
            }
            // Set before onResult so that code run from onResult already sees the request as
            // completed.
            request.completed = true;
            request.adsRequest.onResult(null, authError);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            // Throws NullPointerException from inside the catch block if AppConfig.INSTANCE is
            // null, and that exception is not caught here.
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Forwards the failure string to the dispatcher unchanged.
     */
    public final void onFailure(String s) {
        try {
            this.dispatcher.onFailure(s);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Hands both responses to the dispatcher together, in the same order as received.
     */
    public final void onTokenResponse(GetTokenResponse getTokenResponse, ApiResponse apiResponse) {
        try {
            this.dispatcher.onAuthResponse(getTokenResponse, apiResponse);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Stores the delegate on the request and completes it with an error parsed from a constant
     * decoded here, so the error never depends on the delegate's data.
     */
    public final void onUserLoaded(ResponseDelegate data) {
        try {
            AuthRequestBase request = (AuthRequestBase) this.dispatcher.target;
            request.listenerDelegate = data;
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            AuthError authError = AuthErrorParser.parse(StringDecoder.decode(encoded, new byte[]{}));
            request.completed = true;
            request.adsRequest.onResult(null, authError);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Forwards the message to the dispatcher's failWithMessage unchanged.
     */
    public void onFailureMessage(String failureMessage) {
        try {
            this.dispatcher.failWithMessage(failureMessage);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    public void onAuthError(AuthError authError) {
        try {
            TaggedDispatcher taggedDispatcher = this.dispatcher;
            AuthRequestBase authRequestBase = (AuthRequestBase) taggedDispatcher.target;
            // Requests of type 8 report the error as an event instead of completing with it
            if (authRequestBase.type == 8) {
                authRequestBase.completed = true;
                taggedDispatcher.dispatch(new AuthEvents.TelemetryDispatcher(24, authError));
            }
            else {
                // The handler is optional; with no handler the error still reaches
                // adsRequest.onResult.
                ResponseHandler responseHandler = authRequestBase.handler;
                if (responseHandler != null) {
                    responseHandler.handle(authError);
                }
                authRequestBase.completed = true;
                authRequestBase.adsRequest.onResult(null, authError);
            }
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Passes the parsed record to the dispatcher without reading it.
     */
    public final void onResponse(SingleRecordParser singleRecordParser) {
        try {
            this.dispatcher.onRecordParsed(singleRecordParser);
        }
        catch(RuntimeException e) {
            byte[] encoded = {};
            AppConfig.INSTANCE.getClass();
            Log.e(StringDecoder.decode(encoded, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
