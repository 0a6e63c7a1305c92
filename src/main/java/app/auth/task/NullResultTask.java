/*
 * Sends a request keyed by the current user's key and completes with null once executed. dispatch
 * checks the key and the shared listener, then writes the key into the client config as
 * tenantDomain. It then posts a ValueWrapper body with Void.class as the response type, and a
 * CompletionCallback reports the result to the tagged listener.
 */
package app.auth.task;

import app.auth.AuthClient;
import app.auth.AuthRequestBase;
import app.auth.CompletionCallback;
import app.auth.HttpRequests;
import app.settings.license.TaggedDispatcher;
import app.callback.Callback;
import app.dispatch.DispatchContext;
import app.emoji.ValueWrapper;
import app.text.StringDecoder;
import app.consent.Checks;

import com.google.android.gms.internal.ads.lq;

/** Returns {@code null} to the client. */
public class NullResultTask extends AuthRequestBase {

  public NullResultTask() {
    super(13);
  }

  @Override
  public final void execute() {
    // Completes with null whatever the server returned, so callers only learn that the request
    // finished.
    this.complete((Object)null);
  }

  @Override
  public final String getTag() {
    byte[] array = {};
    return StringDecoder.decode(array, new byte[]{});
  }

  @Override
  public final void dispatch(Callback callback, DispatchContext dispatchContext) {
    this.adsRequest = new lq(25, this, callback);
    String key = this.currentUser.userKey();
    Checks.checkNotEmpty(key);
    DispatchListeners.SharedListener dispatcher = this.sharedDispatcher;
    Checks.checkNotNull(dispatcher);
    TaggedDispatcher tagged = new TaggedDispatcher(dispatcher);
    AuthService.SirenDispatcher sd2 = (AuthService.SirenDispatcher)dispatchContext.sirenDispatcher;
    Checks.checkNotEmpty(key);
    ValueWrapper body = new ValueWrapper(key, 1);
    CompletionCallback done = new CompletionCallback(tagged, 1);
    AuthClient client = (AuthClient)sd2.dispatcher;
    // The key is written into the client config before the post, and the post is made with that
    // same config.
    client.getClientConfig().tenantDomain = key;
    byte[] byteArray = {};
    HttpRequests.post(AuthClient.buildUrl(StringDecoder.decode(byteArray, new byte[]{}), null), body, done,
        Void.class, client.getClientConfig());
  }
}
