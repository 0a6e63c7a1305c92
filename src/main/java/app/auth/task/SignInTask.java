/*
 * Sends one of three authentication requests and turns the reply into a task result; the int field
 * data picks the request. The first constructor stores an email and password. The second stores a
 * Requests.Params built from a token and ActionCodeSettings. dispatch sets mResultCallback, checks
 * the stored values, wraps mDispatcher in an AuthCallbackStub and hands the request to the
 * ServiceDispatcher found in holder.target. handleResponse then builds and saves a user for
 * requests 0 and 1, and sets a null result for any other value.
 */
package app.auth.task;

import app.bridge.CallbackAdapter;

import app.consent.Checks;

import com.android.auth.ActionCodeSettings;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthResult;
import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.lq;

import f2.Store;

import app.auth.AuthCallbackStub;
import app.auth.AuthRequestBase;
import app.auth.AuthRequestHandler;
import app.auth.AuthUsers;
import app.auth.HttpJsonClient;

import j2.CredentialsRequest;

import app.auth.json.PayloadDecoder;
import app.auth.json.SendCodeResponse;

import app.ads2.CallbackHolder;
import app.ads2.ResponseHandler;

import p9.Callback;

import x5.StringDecoder;

/**
 * The constructor used decides what token and mode hold, and dispatch casts them to match data.
 */
public final class SignInTask extends AuthRequestBase {
    /**
     * Holds the password String after the first constructor and a Requests.Params after the
     * second. dispatch casts it to one or the other by data.
     */
    public final Object token;
    // Selects which request this task sends (0, 1 or 2).
    public final int data;
    /**
     * Holds the email after the first constructor and the uid after the second. getName returns it
     * whenever data is neither 0 nor 1.
     */
    public final String mode;

    /**
     * The int argument is copied straight into data. Both switch branches reject an empty email or
     * password before storing them.
     */
    public SignInTask(String email, String password, int mode) {
        super(2);
        this.data = mode;
        switch (mode) {
            case 1: {
                Checks.checkNotEmpty(email,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Checks.checkNotEmpty(password,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.mode = email;
                this.token = password;
                return;
            }
            default: {
                Checks.checkNotEmpty(email,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                Checks.checkNotEmpty(password,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.mode = email;
                this.token = password;
                return;
            }
        }
    }

    /**
     * Always selects request 2. actionCodeSettings is dereferenced at once for requestType, so it
     * must not be null.
     */
    public SignInTask(String token, ActionCodeSettings actionCodeSettings, String uid) {
        super(4);
        this.data = 2;
        Checks.checkNotEmpty(token,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Requests.Params params = new Requests.Params(5, (byte) 0);
        params.requestType = actionCodeSettings.requestType;
        this.token = params;
        // The token is checked here and then written into the Params as its identifier. That
        // identifier is what dispatch checks again and posts.
        Checks.checkNotEmpty(token);
        ((Requests.Params) this.token).identifier = token;
        ((Requests.Params) this.token).actionCodeSettings = actionCodeSettings;
        this.mode = uid;
    }

    /**
     * Requests 0 and 1 save the new user through mExecutor, under mAppSignature, before the result
     * is set. Any other data value gives a null result.
     */
    @Override
    public final void handleResponse() {
        switch(this.data) {
            case 0: {
                // The user is built from mService and mAppId as they stand when this runs.
                DefaultAppUser user = AuthUsers.createAppUser(this.mService, this.mAppId);
                ((Store) this.mExecutor).saveUser(this.mAppSignature, user);
                this.setResult(new DefaultAuthResult(user));
                return;
            }
            case 1: {
                DefaultAppUser user = AuthUsers.createAppUser(this.mService, this.mAppId);
                ((Store) this.mExecutor).saveUser(this.mAppSignature, user);
                this.setResult(new DefaultAuthResult(user));
                return;
            }
            default: {
                this.setResult(null);
            }
        }
    }

    /**
     * Requests 0 and 1 return a decoded name. Any other value returns the uid stored in mode.
     */
    @Override
    public final String getName() {
        switch(this.data) {
            case 0: {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            case 1: {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            default: {
                return this.mode;
            }
        }
    }

    /**
     * In every branch mResultCallback is replaced before any check runs. It is therefore set even
     * if a check below throws.
     */
    @Override
    public final void dispatch(Callback callback, CallbackHolder holder) {
        String email = this.mode;
        Listeners.TaggedDispatcher dispatcher = this.mDispatcher;
        Object mapping = this.token;
        switch(this.data) {
            case 0: {
                this.mResultCallback = new lq(25, this, callback);
                Checks.checkNotEmpty(email);
                String password = (String) mapping;
                Checks.checkNotEmpty(password);
                Checks.checkNotNull(dispatcher);
                AuthCallbackStub stub = new AuthCallbackStub(dispatcher);
                Services.ServiceDispatcher serviceDispatcher = (Services.ServiceDispatcher) holder.target;
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                // Request 0 goes through the handler's send method, with the stub wrapped in a
                // CallbackHolder tagged 18.
                CredentialsRequest request = new CredentialsRequest(email, password, null);
                CallbackHolder wrapped = new CallbackHolder(serviceDispatcher, stub, 18, false);
                ((AuthRequestHandler) serviceDispatcher.handler).send(request, wrapped);
                return;
            }
            case 1: {
                this.mResultCallback = new lq(25, this, callback);
                Checks.checkNotEmpty(email);
                String password = (String) mapping;
                Checks.checkNotEmpty(password);
                Checks.checkNotNull(dispatcher);
                AuthCallbackStub stub = new AuthCallbackStub(dispatcher);
                Services.ServiceDispatcher serviceDispatcher = (Services.ServiceDispatcher) holder.target;
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                // Request 1 is posted as JSON to the URL from buildUrl. The reply is decoded as
                // PayloadDecoder and passed to a ResponseHandler that wraps the stub.
                e90 request = new e90(email, password, 1);
                ResponseHandler responseHandler = new ResponseHandler(serviceDispatcher, stub);
                AuthRequestHandler handler = (AuthRequestHandler) serviceDispatcher.handler;
                HttpJsonClient.post(AuthRequestHandler.buildUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null), request, responseHandler,
                        PayloadDecoder.class, handler.getConfig());
                return;
            }
            default: {
                this.mResultCallback = new lq(25, this, callback);
                Requests.Params params = (Requests.Params) mapping;
                Checks.checkNotNull(params);
                Checks.checkNotEmpty((String) params.identifier);
                Checks.checkNotNull(dispatcher);
                AuthCallbackStub stub = new AuthCallbackStub(dispatcher);
                Services.ServiceDispatcher serviceDispatcher = (Services.ServiceDispatcher) holder.target;
                Checks.checkNotEmpty((String) params.identifier);
                CallbackAdapter adapter = new CallbackAdapter(19, stub);
                AuthRequestHandler handler = (AuthRequestHandler) serviceDispatcher.handler;
                // The locale is written into the object getConfig returns. When settings are null
                // no locale is written, so the post uses whatever locale that config already
                // holds.
                if ((ActionCodeSettings) params.actionCodeSettings != null) {
                    handler.getConfig().locale = ((ActionCodeSettings) params.actionCodeSettings).locale;
                }
                // Request 2 posts the Params themselves. The reply is decoded as SendCodeResponse
                // and reaches the stub through a CallbackAdapter tagged 19.
                HttpJsonClient.post(AuthRequestHandler.buildUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null), params, adapter,
                        SendCodeResponse.class, handler.getConfig());
            }
        }
    }
}
