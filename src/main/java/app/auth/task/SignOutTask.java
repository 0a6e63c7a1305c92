/*
 * Signs the current user out in two phases. dispatch registers a MultiTypeCallback with code 24
 * under the current user's non-empty session key, and that callback reports to the tagged shared
 * listener. execute then clears the held session state only if its stored user matches the
 * holder's user. In both cases it completes with null.
 */
package app.auth.task;

import app.auth.AuthRequestBase;
import app.settings.license.TaggedDispatcher;
import app.callback.Callback;
import app.dispatch.DispatchContext;
import app.ads2.MultiTypeCallback;
import app.session.SessionHolder;
import app.text.StringDecoder;
import app.consent.Checks;

import com.android.auth.AppUser;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.s6_2;

public final class SignOutTask extends AuthRequestBase {

  public SignOutTask() {
    super(5);
  }

  @Override
  public final void execute() {
    SessionHolder holder = (SessionHolder) this.payload;
    s6_2 sessionState = holder.session;
    // Ids are compared ignoring case, and a null stored user skips the clear instead of throwing.
    AppUser appUser = (AppUser) sessionState.WWWWآWWWWȫآ;
    // Clears the stored session only when it belongs to this user.
    if (appUser != null && appUser.getId().equalsIgnoreCase(holder.userInfo.getId())) {
      sessionState.WWWW̏WWWWβ̏();
    }
    // Completion happens whether or not the session was cleared, so a mismatched user still yields
    // a null result.
    this.complete(null);
  }

  @Override
  public final String getTag() {
    byte[] array = {};
    return StringDecoder.decode(array, new byte[]{});
  }

  @Override
  public final void dispatch(Callback callback, DispatchContext dispatchContext) {
    this.adsRequest = new lq(25, this, callback);
    String sessionKey = this.currentUser.sessionKey();
    Checks.checkNotEmpty(sessionKey);
    DispatchListeners.SharedListener dispatcher = this.sharedDispatcher;
    Checks.checkNotNull(dispatcher);
    TaggedDispatcher taggedDispatcher2 = new TaggedDispatcher(dispatcher);
    AuthService.SirenDispatcher dispatcher2 = (AuthService.SirenDispatcher) dispatchContext.sirenDispatcher;
    Checks.checkNotEmpty(sessionKey);
    dispatcher2.register(sessionKey, new MultiTypeCallback(dispatcher2, taggedDispatcher2, 24, false));
  }
}
