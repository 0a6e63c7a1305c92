package app.consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread handler and executor the consent graph posts to; an instance supplies a new form loader. */
public interface MainHandler {
    Handler MAIN = new Handler(Looper.getMainLooper());

    Executor instance = MAIN::post;

    Object newDelegate();
}
