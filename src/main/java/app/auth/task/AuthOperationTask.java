/*
 * Wraps one of three auth payloads and runs it in two phases: dispatch sends it out through the
 * dispatch context, and execute later turns the reply into a stored user and a completion. The
 * constructor used fixes mode and payload2 together, so every cast in dispatch relies on that
 * pairing. Each dispatch path first sets adsRequest from the callback, then wraps the shared
 * listener in a TaggedDispatcher that receives the outcome.
 */
package app.auth.task;

import android.text.TextUtils;
import android.util.Log;

import app.auth.AuthClient;
import app.auth.AuthRequestBase;
import app.auth.AuthRequestStatus;
import app.auth.AuthUsers;
import app.auth.DeferredExecutor;
import app.auth.HolderNode;
import app.auth.HttpRequests;
import app.settings.license.TaggedDispatcher;
import app.callback.Callback;
import app.common.ByteBufferHolder;
import app.dispatch.DispatchContext;
import app.dispatch.MiniAppTask;
import app.handler.ModeCallback;
import app.request.ClientRequest;
import app.request.ScheduledRequest;
import app.response.ServerResponse;
import app.session.Store;
import app.text.StringDecoder;
import app.consent.Checks;

import com.android.auth.EmailAuthCredential;
import com.android.auth.UserProfileChangeRequest;
import com.android.auth.internal.DefaultAppUser;
import com.android.auth.internal.DefaultAuthResult;
import com.google.android.gms.internal.ads.lq;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs one of three auth operations, chosen by the constructor used. */
public final class AuthOperationTask extends AuthRequestBase {
  /**
   * Holds the ClientRequest, UserProfileChangeRequest or ScheduledRequest that matches mode;
   * dispatch casts it by mode, so the two must always be set together.
   */
  public final Object payload2;
  /** 0: credential sign-in, 1: profile update, 2: scheduled request. */
  public final int mode;

  /**
   * Pairs mode 2 with the scheduled request itself, and passes 8 to the base where the other
   * constructors pass 2.
   */
  public AuthOperationTask(ScheduledRequest request) {
    super(8);
    this.mode = 2;
    this.payload2 = request;
  }

  /**
   * Mode 0 wraps the credential in a ClientRequest with a null second argument, and dispatch sends
   * that request unchanged.
   */
  public AuthOperationTask(EmailAuthCredential credential) {
    super(2);
    this.mode = 0;
    byte[] array = {};
    StringDecoder.decode(array, new byte[]{});
    this.payload2 = new ClientRequest(credential, null);
  }

  @Override
  public final void dispatch(Callback callback, DispatchContext dispatchContext) {
    Object data = this.payload2;
    DispatchListeners.SharedListener listener = this.sharedDispatcher;
    switch (this.mode) {
      case 0:
        this.adsRequest = new lq(25, this, callback);
        dispatchContext.dispatchRequest((ClientRequest) data, listener);
        return;
      case 1: {
        this.adsRequest = new lq(25, this, callback);
        // Profile updates are keyed by the current user's session key, which must be non-empty;
        // the change request goes out through a ModeCallback registered under that key with code
        // 19.
        String sessionKey = this.currentUser.sessionKey();
        Checks.checkNotEmpty(sessionKey);
        UserProfileChangeRequest request = (UserProfileChangeRequest) data;
        Checks.checkNotNull(request);
        Checks.checkNotNull(listener);
        TaggedDispatcher tagged = new TaggedDispatcher(listener);
        AuthService.SirenDispatcher siren = (AuthService.SirenDispatcher) dispatchContext.sirenDispatcher;
        Checks.checkNotEmpty(sessionKey);
        siren.register(sessionKey, new ModeCallback(siren, request, tagged, 19, false));
        return;
      }
      default: {
        this.adsRequest = new lq(25, this, callback);
        Checks.checkNotNull(listener);
        ScheduledRequest request = (ScheduledRequest) data;
        Checks.checkNotNull(request);
        TaggedDispatcher tagged = new TaggedDispatcher(listener);
        MiniAppTask tasks = (MiniAppTask) dispatchContext.miniAppTask;
        HashMap pending = (HashMap) tasks.pendingMap;
        String key = request.key;
        // If a request is already pending under this key, the new one either joins it or replaces
        // it. With replace false, the listener is attached and no new status, timer or post is
        // made. With replace true, the old task is cancelled and the request is sent again.
        // Example: key k is pending and replace is false, so tagged is attached to k and dispatch
        // returns.
        if (pending.get(key) != null) {
          if (!request.replace) {
            tasks.attach(tagged, key);
            return;
          }

          tasks.cancelTask(key);
        }

        long timestamp = request.timestamp;
        HashMap mapping = (HashMap) tasks.pendingMap;
        // A fresh status overwrites any earlier entry for the key, and its delay is then read back
        // from the map after the listener is attached.
        mapping.put(key, new AuthRequestStatus(timestamp));
        tasks.attach(tagged, key);
        AuthRequestStatus status = (AuthRequestStatus) mapping.get(key);
        long delay = status.delay;
        if (delay <= 0L) {
          // A non-positive timeout is only logged; no expiry is scheduled.
          byte[] array = {};
          Log.w(StringDecoder.decode(array, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          // Example: a delay of 30 schedules the expiry runner for this key on the secondary
          // executor 30 seconds later, and the returned future is kept on the status.
          DeferredExecutor expiry = new DeferredExecutor(0, tasks, key);
          TimeUnit seconds = TimeUnit.SECONDS;
          status.future = ((ScheduledExecutorService) tasks.secondary).schedule(expiry, delay, seconds);
        }

        HolderNode node = new HolderNode(tasks, tagged, key);
        AuthService.SirenDispatcher siren = (AuthService.SirenDispatcher) dispatchContext.sirenDispatcher;
        Checks.checkNotEmpty(key);
        ByteBufferHolder holder = new ByteBufferHolder(20, node);
        // A non-empty request id overrides the client config's endpointId before the post; a null
        // or empty id leaves the earlier value in place.
        AuthClient client = (AuthClient) siren.dispatcher;
        String id = request.id;
        if (!TextUtils.isEmpty(id)) {
          client.getClientConfig().endpointId = id;
        }

        byte[] array = {};
        // The ServerResponse reply goes to holder, which wraps a HolderNode tying the task map,
        // the listener and the key together.
        HttpRequests.post(AuthClient.buildUrl(StringDecoder.decode(array, new byte[]{}), null), request, holder,
            ServerResponse.class, client.getClientConfig());
        return;
      }
    }
  }

  @Override
  public final String getTag() {
    switch (this.mode) {
      case 0: {
        byte[] array = {};
        return StringDecoder.decode(array, new byte[]{});
      }
      case 1: {
        byte[] array = {};
        return StringDecoder.decode(array, new byte[]{});
      }
      default: {
        byte[] array = {};
        return StringDecoder.decode(array, new byte[]{});
      }
    }
  }

  /**
   * Mode 1 keeps the change request unwrapped as the payload.
   */
  public AuthOperationTask(UserProfileChangeRequest request) {
    super(2);
    this.mode = 1;
    byte[] array = {};
    StringDecoder.decode(array, new byte[]{});
    this.payload2 = request;
  }

  @Override
  public final void execute() {
    switch (this.mode) {
      case 0: {
        // Builds the user from requestKey and resultCallback, saves it in the Store under
        // storeKey, then completes with that user wrapped in a DefaultAuthResult.
        DefaultAppUser user = AuthUsers.fetchUser(this.requestKey, this.resultCallback);
        ((Store) this.payload).put(this.storeKey, user);
        this.complete(new DefaultAuthResult(user));
        return;
      }
      case 1: {
        // A profile update saves the refreshed user the same way but completes with null.
        DefaultAppUser user = AuthUsers.fetchUser(this.requestKey, this.resultCallback);
        ((Store) this.payload).put(this.storeKey, user);
        this.complete((Object)null);
        return;
      }
      // The scheduled-request mode neither stores a user nor completes here.
      default:
        return;
    }
  }

  private final void reset() {
  }
}
