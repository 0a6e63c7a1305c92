// Stand-in for Firebase Remote Config ktx (RemoteConfigKt): `Firebase.remoteConfig`.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
