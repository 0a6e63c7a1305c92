/*
 * Verifies the current client and returns the resulting user. dispatch sends a new
 * ClientVerifyRequest through the AuthClient behind the siren dispatcher, and the tagged shared
 * listener receives the outcome. execute then builds the user from requestKey and resultCallback,
 * stores it under storeKey, and completes with it wrapped in a DefaultAuthResult.
 */
package app.auth.task;

import app.auth.AuthClient;
import app.auth.AuthRequestBase;
import app.auth.AuthUsers;
import app.settings.license.TaggedDispatcher;
import app.callback.Callback;
import app.dispatch.DispatchContext;
import app.request.ClientVerifyRequest;
import app.session.Store;
import app.text.StringDecoder;
import app.consent.Checks;

import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthResult;
import com.google.android.gms.internal.ads.lq;

/** Returns a {@link DefaultAuthResult} wrapping the current user. */
public final class UserResultTask extends AuthRequestBase {

  public UserResultTask() {
    super(2);
  }

  @Override
  public final void execute() {
    // The user is stored before complete is called, so the Store already holds it when the result
    // is delivered.
    DefaultAppUser var1 = AuthUsers.fetchUser(this.requestKey, this.resultCallback);
    Store store = (Store)this.payload;
    store.put(this.storeKey, var1);
    DefaultAuthResult result = new DefaultAuthResult(var1);
    this.complete(result);
  }

  @Override
  public final String getTag() {
    byte[] array = {};
    return StringDecoder.decode(array, new byte[]{});
  }

  @Override
  public final void dispatch(Callback callback, DispatchContext dispatchContext) {
    this.adsRequest = new lq(25, this, callback);
    DispatchListeners.SharedListener listener = this.sharedDispatcher;
    Checks.checkNotNull(listener);
    TaggedDispatcher tagged = new TaggedDispatcher(listener);
    AuthService.SirenDispatcher siren = (AuthService.SirenDispatcher)dispatchContext.sirenDispatcher;
    // Unlike the other dispatch paths here, no session or user key is checked, and the verify
    // request is sent as built by its no-argument constructor.
    ClientVerifyRequest request = new ClientVerifyRequest();
    lq handler = new lq(siren, tagged, 24, false);
    ((AuthClient)siren.dispatcher).sendVerifyRequest(request, handler);
  }
}
