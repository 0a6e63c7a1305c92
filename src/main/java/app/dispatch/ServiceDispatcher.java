package app.dispatch;

import android.app.Activity;

import app.auth.AuthCallbackStub;
import app.auth.FailureListener;

import com.android.auth.impl.responses.GetTokenResponse;

import startup.AdsConfig;

import android.os.Parcel;

import parceling.ParcelAdapter;

// The splash screen of an activity (core-splashscreen's SplashScreen); impl does the work.
// Kind 25: a parcel field holding a list, each element written by the ParcelAdapter in impl.
public final class ServiceDispatcher implements ParcelAdapter {
    public final Object impl;
    /** The ad preload role (MediationTask kind 10): the queue of requests and responses, and the requests started. */
    public Object store;
    public final java.util.List<Object> started = new java.util.ArrayList<>();
    /** The auth token role: the last token handed on, and whether its account was verified. */
    public GetTokenResponse lastToken;
    public Boolean lastVerified;

    public ServiceDispatcher(int kind, Object elementAdapter) {
        this.impl = elementAdapter;
    }

    public ServiceDispatcher(Activity activity) {
        this.impl = new AdsConfig(activity);
    }

    /** Starts loading a queued ad request (the ad SDK stand-in loads nothing, so it is only recorded). */
    public void enqueue(Object request) {
        started.add(request);
    }

    /**
     * The auth client's token step: keeps the token it got and hands it to the request's callback. Account info
     * comes from the auth backend, which this app has no client for, so the callback gets none.
     */
    public static void requestToken(ServiceDispatcher service, GetTokenResponse token, String email, String password,
            Boolean verified, String tenantId, AuthCallbackStub callback, FailureListener failure) {
        service.lastToken = token;
        service.lastVerified = verified;
        callback.onTokenResponse(token, null);
    }

    /** Kind 25: the list's size, then each element. */
    @Override
    public void write(Object value, Parcel parcel, int flags) {
        java.util.List<?> list = (java.util.List<?>) value;
        parcel.writeInt(list.size());
        for (Object item : list) {
            ((ParcelAdapter) impl).write(item, parcel, flags);
        }
    }

    @Override
    public Object read(Parcel parcel) {
        int size = parcel.readInt();
        java.util.ArrayList<Object> list = new java.util.ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(((ParcelAdapter) impl).read(parcel));
        }
        return list;
    }
}
