package com.google.android.gms.internal.ads

import kotlinx.coroutines.flow.MutableStateFlow

// The signed-in user (an AppUser) as an observable value; null while nobody is signed in.
object SessionHolder {
    @JvmField val currentUser = MutableStateFlow<Any?>(null)
}
