// Stand-in for Firebase Crashlytics (firebase-crashlytics) CrashlyticsWorker: the one static member called; no Crashlytics here, so it has nothing to do.
package com.google.firebase.crashlytics.internal.concurrency;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static void WWWȏWWWoನ̑() {
    }
}
