// Stand-in for Firebase Crashlytics' internal CrashlyticsReport model: only the Session.Event type is named.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public static class Session {
        public static class Event {
        }
    }
}
