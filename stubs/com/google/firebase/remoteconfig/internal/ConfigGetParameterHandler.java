// Stand-in for Firebase Remote Config (internal ConfigGetParameterHandler): tells a get-listener which key was read from which container.
package com.google.firebase.remoteconfig.internal;

import remote.ConfigListener;

public class ConfigGetParameterHandler {
    // The executor task of callListeners(key, container), under its obfuscated name.
    public static void WWWW̏WWWWβ̏(ConfigListener listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
