package remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import strings.StringDecoder;

// Remote Config switch for the "sign in to keep your VIP" guide shown at start.
public final class LoginGuideConfig {
    public static boolean isEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
