package remote;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

// Told each time a Remote Config key is read, with the container it came from (personalization logging).
public interface ConfigListener {
    void accept(String key, ConfigContainer container);
}
