// Stand-in for Firebase Crashlytics ktx (CrashlyticsKt): `Firebase.crashlytics` and `recordException(e) { key(...) }`.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.recordException(throwable: Throwable, keys: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).keys()
    recordException(throwable)
}
