// s6_2: the app's auth-session singleton (FirebaseAuth-like): current user, listener lists, callback executor, token refresher, API client, sign-out and get-token.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.android.auth.AppUser;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one auth session of the app. Callers read its fields and cast them, so the fields are typed
 * {@code Object}. {@code AuthManager.getInstance().sessionState} and {@code SessionHolder.currentUser}
 * name this same session.
 */
public final class s6_2 {

    /** The shared instance (getInstance). */
    public static final s6_2 WWَWWَཻ = new s6_2();

    /** The signed-in user (an {@link AppUser}), or null when nobody is signed in. */
    public volatile Object WWWWآWWWWȫآ;

    /** The application Context. */
    public final Object WWWȏWWWoನ̑;

    /** The app's auth options (an app.core.AppState); set by whoever configures the auth backend. */
    public volatile Object WWWWͶWWWWᆑͶ;

    /** ID-token listeners (a CopyOnWriteArrayList); each is told when the user or its token changes. */
    public final Object WWWW̏WWWWβ̏ = new CopyOnWriteArrayList<Object>();

    /** Auth-state listeners (a CopyOnWriteArrayList); each is told when the user signs in or out. */
    public final Object WWWWo̐WWWWoȄ̐ = new CopyOnWriteArrayList<Object>();

    /** Executor that delivers listener callbacks, on the main thread. */
    public final Object WWWW֭WWWWྥ֭;

    /** The token refresher (refresh.TokenRefresher), created by the first ID-token listener's owner. */
    public volatile Object WWWoԻWWWoͷԻ;

    /** The auth backend API client (core.AuthApiClient). */
    public volatile Object WWWWҍWWWWּҍ = new core.AuthApiClient();

    private s6_2() {
        WWWȏWWWoನ̑ = Utils.getApp();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        WWWW֭WWWWྥ֭ = (Executor) mainHandler::post;
    }

    private Executor executor() {
        return (Executor) WWWW֭WWWWྥ֭;
    }

    /**
     * Signs out: forgets the current user and tells the ID-token and auth-state listeners.
     */
    public void WWWW̏WWWWβ̏() {
        signIn(null);
    }

    /**
     * Makes [user] the signed-in user (null signs out), in this session and in SessionHolder.currentUser, and tells
     * the ID-token and auth-state listeners.
     */
    public void signIn(AppUser user) {
        WWWWآWWWWȫآ = user;
        SessionHolder.currentUser.setValue(user);
        notifyListeners((List<?>) WWWW̏WWWWβ̏);
        notifyListeners((List<?>) WWWWo̐WWWWoȄ̐);
    }

    /**
     * Calls, on the executor, each listener's callback that takes this session (the listener
     * contract: one public method whose only parameter is the session).
     */
    private void notifyListeners(List<?> listeners) {
        for (Object listener : listeners) {
            Method callback = findSessionCallback(listener);
            if (callback == null) {
                continue;
            }
            executor().execute(() -> {
                try {
                    callback.invoke(listener, this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    private static Method findSessionCallback(Object listener) {
        for (Method method : listener.getClass().getMethods()) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length == 1 && parameterTypes[0] == s6_2.class) {
                return method;
            }
        }
        return null;
    }

    /** Gets the current user's access token; the answer goes to the listener given to the result. */
    public TokenRequest WWWWo̐WWWWoȄ̐() {
        return new TokenRequest();
    }

    /** A pending get-token call. */
    public final class TokenRequest {
        /**
         * Delivers, on the session executor, the access token (a String), or an
         * IllegalStateException when nobody is signed in or the user has no token.
         */
        public void WWWȏWWWoನ̑(Function1<Object, Unit> listener) {
            Object user = WWWWآWWWWȫآ;
            Object result;
            if (user == null) {
                result = new IllegalStateException("no signed-in user");
            } else {
                String token = ((AppUser) user).getAccessToken();
                result = token != null ? token : new IllegalStateException("the signed-in user has no token");
            }
            executor().execute(() -> listener.invoke(result));
        }
    }
}
