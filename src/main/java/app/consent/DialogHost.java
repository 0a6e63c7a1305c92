package app.consent;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A consent form presenter: ready is set once a loader has built it for showing. While its dialog (romStateB) is
 * shown, callbacks holds the DialogActivityCallbacks registered on the application and pendingResult the dismiss
 * callback (app.callback.ResultCallback) that gets the outcome once.
 */
public class DialogHost {
    public boolean ready;
    public Application application;
    public Dialog romStateB;
    public final TaskCompletionListener longParser = new TaskCompletionListener();
    public final AtomicReference callbacks = new AtomicReference();
    public final AtomicReference pendingResult = new AtomicReference();
}
