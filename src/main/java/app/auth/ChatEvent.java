package app.auth;

import java.util.HashMap;
import java.util.Map;

/** The auth requests in flight, by the key they were queued under (a phone number). */
public final class ChatEvent {
    private static final Map<String, AuthRequestBase> REQUESTS = new HashMap<>();

    private ChatEvent() {
    }

    public static void register(String key, AuthRequestBase request) {
        synchronized (REQUESTS) {
            REQUESTS.put(key, request);
        }
    }
}
