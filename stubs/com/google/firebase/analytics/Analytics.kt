// Stand-in for Firebase Analytics ktx (AnalyticsKt): `Firebase.analytics` and the `logEvent(name) { param(...) }` builder.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
