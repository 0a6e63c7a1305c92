package com.android.vmapp;

import app.backup2.RemoteConfigFlags;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Map;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

/** Puts a value under Remote Config's hidden key "" (every hidden Remote Config key is "") for one test, and puts the
 * app's own default back after it: Remote Config's defaults outlive a Robolectric test. */
public final class HiddenConfigDefault extends ExternalResource {
    private Map<String, String> defaults;
    private String previous;

    public void set(String value) {
        RemoteConfigFlags.INSTANCE.getClass(); // the app's defaults are set first, so they can be put back
        defaults = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
        previous = defaults.put("", value);
    }

    @Override
    protected void after() {
        if (defaults == null) return;
        if (previous == null) defaults.remove("");
        else defaults.put("", previous);
    }
}
