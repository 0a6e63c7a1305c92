/*
 * Runs an email-and-password request for the current user and stores the user it returns. The
 * constructor checks the EmailAuthCredential for null and keeps it. execute then does one of two
 * things: it sends the email, password and the user's access token as an EmailPasswordCall through
 * dispatchRequest, or it writes the token into the credential and sends it as a ClientRequest
 * through AdsServiceHolder.send. complete builds the user from the response, saves it under key
 * and reports it. The constructor switches on mode 1 versus other values and the other methods on
 * mode 0 versus other values, so mode 0 gets the extra constructor checks.
 */
package app.auth.task;

import app.ads2.AdsServiceHolder;
import app.ads2.EmailPasswordCall;
import app.auth.AuthCallbackStub;
import app.auth.AuthRequestBase;
import app.auth.AuthUsers;
import app.callback.Callback;
import app.config.AppConfig;
import app.config.Store;
import app.consent.Checks;
import app.dispatch.ServiceDispatcher;
import app.request.ClientRequest;
import app.settings.license.TaggedDispatcher;
import app.strings.StringDecoder;

import com.android.auth.AppUser;
import com.android.auth.EmailAuthCredential;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthResult;
import com.google.android.gms.internal.ads.lq;

import java.util.Objects;

public final class EmailCredentialTask extends AuthRequestBase {

    // Selects which of the two request variants this task performs.
    public final int mode;

    public final EmailAuthCredential credential;

    /**
     * Mode 1 only checks for null; any other mode, 0 included, also passes the email and the
     * password to Checks.checkEquals together with decoded strings.
     */
    public EmailCredentialTask(final EmailAuthCredential credential, final int mode) {
        super(2);
        this.mode = mode;
        switch (mode) {
            case 1: {
                byte[] encoded = {

                };
                AppConfig config = AppConfig.INSTANCE;
                config.getClass();
                Checks.checkNotNull(credential, StringDecoder.decode(encoded, new byte[]{

                }));
                // The field holds a reference to the caller's own object, so changes made to it
                // later in execute are seen by the caller too.
                this.credential = credential;
                break;
            }
            default: {
                byte[] encoded = {

                };
                AppConfig config = AppConfig.INSTANCE;
                config.getClass();
                Checks.checkNotNull(credential, StringDecoder.decode(encoded, new byte[]{

                }));
                this.credential = credential;
                Checks.checkEquals(credential.email, StringDecoder.decode(new byte[]{

                }, new byte[]{

                }));
                Checks.checkEquals(credential.password, StringDecoder.decode(new byte[]{

                }, new byte[]{

                }));
                break;
            }
        }
    }

    @Override
    public final void complete() {
        // Both branches run the same steps: build the user from requestKey and userResponse, store
        // it under key, then report it, so the store is filled before onResult runs.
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
        // The key is decoded per mode from byte arrays, and the getClass call on
        // AppConfig.INSTANCE fails first if that singleton is null.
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
                // adsRequest is set before the checks, so it is in place even if one of them
                // fails.
                super.adsRequest = new lq(25, this, callback);
                final EmailAuthCredential credential = this.credential;
                final String email = credential.email;
                final String password = credential.password;
                // The password is checked before super.user is read, so an empty password fails
                // without touching the user; all three values are checked again right before the
                // call is built.
                Checks.checkNotEmpty(password);
                final String accessToken = super.user.getAccessToken();
                adsServiceHolder.getClass();
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                Checks.checkNotEmpty(accessToken);
                final TaggedDispatcher dispatcher = super.dispatcher;
                Checks.checkNotNull(dispatcher);
                final AuthCallbackStub callbackStub = new AuthCallbackStub(dispatcher);
                final ServiceDispatcher service = (ServiceDispatcher) adsServiceHolder.delegate;
                service.getClass();
                Checks.checkNotEmpty(email);
                Checks.checkNotEmpty(password);
                Checks.checkNotEmpty(accessToken);
                // Email, password and token are passed as separate values, and this branch neither
                // sends nor changes the credential object itself.
                service.dispatchRequest(accessToken, new EmailPasswordCall(service, email, password, callbackStub));
                break;
            }
            default: {
                super.adsRequest = new lq(25, this, callback);
                final AppUser user = super.user;
                final EmailAuthCredential credential = this.credential;
                // This branch sends the credential object itself, so it first copies the current
                // user's token into it and sets tokenRequested; the credential is changed in place
                // and keeps these values after the call.
                Objects.requireNonNull(credential);
                credential.accessToken = user.getAccessToken();
                credential.tokenRequested = true;

                // No token or email check happens here; the request carries the credential and
                // null, and replies go to super.dispatcher directly rather than through an
                // AuthCallbackStub.
                adsServiceHolder.send(new ClientRequest(credential, null), super.dispatcher);
                break;
            }
        }
    }
}
