/*
 * Verifies an assertion-style credential for the current user and stores the user that comes back.
 * The constructor checks the credential for null and converts it once into a
 * VerifyAssertionRequest. execute then sends that request in one of two ways: with the current
 * user's access token through the service's dispatchRequest, or straight to the service's
 * AuthRequestHandler without a token. complete builds the user from the response, saves it in the
 * shared store under key and reports it. The constructor switches on mode 1 versus any other
 * value, while the other methods switch on mode 0 versus any other value.
 */
package app.auth.task;

import app.ads2.AdsServiceHolder;
import app.auth.AuthCallbackStub;
import app.auth.AuthRequestBase;
import app.auth.AuthRequestHandler;
import app.auth.AuthUsers;
import app.callback.Callback;
import app.config.AppConfig;
import app.config.Store;
import app.consent.Checks;
import app.core.TaskDispatcher;
import app.dispatch.ServiceDispatcher;
import app.settings.license.TaggedDispatcher;
import app.strings.StringDecoder;

import auth.internal.util.AuthCredentialConverter;

import com.android.auth.AppUser;
import com.android.auth.AuthCredential;
import com.android.auth.impl.requests.VerifyAssertionRequest;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthResult;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.v20;

public final class AssertionVerifyTask extends AuthRequestBase {

    // Selects which of the two request variants this task performs.
    public final int mode;

    public final VerifyAssertionRequest request;

    /**
     * Mode 1 takes the first branch and every other value takes the default branch; both branches
     * run the same steps, so the stored request is the same for either mode.
     */
    public AssertionVerifyTask(final AuthCredential credential, final int mode) {
        super(2);
        this.mode = mode;
        switch (mode) {
            case 1: {
                byte[] encoded = {

                };
                AppConfig config = AppConfig.INSTANCE;
                // Calling getClass on AppConfig.INSTANCE throws NullPointerException before any
                // decoding if that singleton is null.
                config.getClass();
                Checks.checkNotNull(credential, StringDecoder.decode(encoded, new byte[]{

                }));
                // The conversion happens once here, and execute reuses the stored request on every
                // run, checking it again with Checks.checkNotNull before sending.
                this.request = AuthCredentialConverter.convert(credential);
                break;
            }
            default: {
                byte[] encoded = {

                };
                AppConfig config = AppConfig.INSTANCE;
                config.getClass();
                Checks.checkNotNull(credential, StringDecoder.decode(encoded, new byte[]{

                }));
                this.request = AuthCredentialConverter.convert(credential);
                break;
            }
        }
    }

    @Override
    public final void complete() {
        // Both branches are the same: the user is built from requestKey and userResponse and
        // written into the shared store under key, and only then passed to onResult, so the store
        // already holds it when the result is reported.
        switch (this.mode) {
            case 0: {
                final DefaultAppUser user = AuthUsers.fetchUser(this.requestKey, this.userResponse);
                final Store<AppUser> userStore = (Store<AppUser>) this.scope;
                final String key = this.key;
                userStore.put(key, user);
                onResult(new DefaultAuthResult(user));
                break;
            }
            default: {
                final DefaultAppUser user = AuthUsers.fetchUser(this.requestKey, this.userResponse);
                final Store<AppUser> userStore = (Store<AppUser>) this.scope;
                final String key = this.key;
                userStore.put(key, user);
                onResult(new DefaultAuthResult(user));
                break;
            }
        }
    }

    @Override
    public final String getKey() {
        // Each mode decodes its own pair of byte arrays with StringDecoder, so the two modes can
        // report different keys.
        switch (this.mode) {
            case 0: {
                final byte[] encoded = {

                };
                final AppConfig config = AppConfig.INSTANCE;
                config.getClass();
                return StringDecoder.decode(encoded, new byte[]{

                });
            }
            default: {
                final byte[] encoded = {

                };
                final AppConfig config = AppConfig.INSTANCE;
                config.getClass();
                return StringDecoder.decode(encoded, new byte[]{

                });
            }
        }
    }

    @Override
    public final void execute(final Callback callback, final AdsServiceHolder adsServiceHolder) {
        switch (this.mode) {
            case 0: {
                // The callback is wrapped into adsRequest before any check runs, so it is set even
                // if a later check fails.
                super.adsRequest = new lq(25, this, callback);
                // This branch needs a signed-in user: super.user must be non-null and its token
                // must pass checkNotEmpty, and the token is checked again just before dispatch.
                final String accessToken = super.user.getAccessToken();
                adsServiceHolder.getClass();
                Checks.checkNotEmpty(accessToken);
                final VerifyAssertionRequest request = this.request;
                Checks.checkNotNull(request);
                final TaggedDispatcher dispatcher = super.dispatcher;
                Checks.checkNotNull(dispatcher);
                // Replies from the service come back through this stub, which wraps the task's own
                // dispatcher.
                final AuthCallbackStub callbackStub = new AuthCallbackStub(dispatcher);
                final ServiceDispatcher service = (ServiceDispatcher) adsServiceHolder.delegate;
                service.getClass();
                Checks.checkNotEmpty(accessToken);
                final TaskDispatcher taskDispatcher = new TaskDispatcher(service, request, callbackStub, 19, false);
                // The token is passed to dispatchRequest separately from the TaskDispatcher, which
                // carries the request and the reply stub.
                service.dispatchRequest(accessToken, taskDispatcher);
                break;
            }
            default: {
                // Unlike mode 0, this branch reads no access token and does not touch super.user.
                super.adsRequest = new lq(25, this, callback);
                adsServiceHolder.getClass();
                final VerifyAssertionRequest request = this.request;
                Checks.checkNotNull(request);
                final TaggedDispatcher dispatcher = super.dispatcher;
                Checks.checkNotNull(dispatcher);
                final AuthCallbackStub callbackStub = new AuthCallbackStub(dispatcher);
                final ServiceDispatcher service = (ServiceDispatcher) adsServiceHolder.delegate;
                service.getClass();
                final v20 handlerCallback = new v20(service, callbackStub, 17, false);
                // Here the request skips dispatchRequest and goes directly to the handler held in
                // the service's delegate field; the cast throws ClassCastException if that
                // delegate is of another type.
                final AuthRequestHandler handler = (AuthRequestHandler) service.delegate;
                handler.handleRequest(request, handlerCallback);
                break;
            }
        }
    }
}
