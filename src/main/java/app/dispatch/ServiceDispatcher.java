package app.dispatch;

import android.app.Activity;

import startup.AdsConfig;

// The splash screen of an activity (core-splashscreen's SplashScreen); impl does the work.
public final class ServiceDispatcher {
    public final Object impl;
    /** The ad preload role (MediationTask kind 10): the queue of requests and responses, and the requests started. */
    public Object store;
    public final java.util.List<Object> started = new java.util.ArrayList<>();

    public ServiceDispatcher(Activity activity) {
        this.impl = new AdsConfig(activity);
    }

    /** Starts loading a queued ad request (the ad SDK stand-in loads nothing, so it is only recorded). */
    public void enqueue(Object request) {
        started.add(request);
    }
}
