package app.dispatch;

import android.app.Activity;

import startup.AdsConfig;

// The splash screen of an activity (core-splashscreen's SplashScreen); impl does the work.
public final class ServiceDispatcher {
    public final Object impl;

    public ServiceDispatcher(Activity activity) {
        this.impl = new AdsConfig(activity);
    }
}
