// Stand-in for Firebase Crashlytics (firebase-crashlytics) CrashlyticsWorker: the static members called; no Crashlytics here, so it has nothing to do.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static void WWWȏWWWoನ̑() {
    }
    /** A queued step's continuation; no Crashlytics here, so nothing runs and there is no result. */
    public static Object WWWWo̐WWWWoȄ̐(java.util.concurrent.Callable callable, auth.AuthTask task) {
        return null;
    }

    /** A queued step's continuation; no Crashlytics here, so nothing runs and there is no result. */
    public static Object WWWWҍWWWWּҍ(java.util.concurrent.Callable callable, auth.AuthTask task) {
        return null;
    }

    /** A queued step's continuation; no Crashlytics here, so nothing runs and there is no result. */
    public static Object WWWW̏WWWWβ̏(java.util.concurrent.Callable callable, auth.AuthTask task) {
        return null;
    }

    /** A queued step's continuation; no Crashlytics here, so nothing runs and there is no result. */
    public static Object WWoϫWWoӉϫ(java.util.concurrent.Callable callable, auth.AuthTask task) {
        return null;
    }
}
