// Stand-in for Firebase Crashlytics' internal EventMetadata (the metadata of a recorded event); no Crashlytics here.
package com.google.firebase.crashlytics.internal.metadata;

public class EventMetadata {
}
