// Stand-in for Firebase core ktx: the `Firebase` object the ktx extensions hang on.
package com.google.firebase

import android.content.Context

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()

fun Firebase.initialize(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)
