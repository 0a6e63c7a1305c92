package support;

import app.consent.LoadCallback;
import app.consent.MainHandler;

/** The shared load callback executor: runs on the main thread. */
public final class LoadCallbacks {
    public static final LoadCallback instance = MainHandler.MAIN::post;

    private LoadCallbacks() {
    }
}
