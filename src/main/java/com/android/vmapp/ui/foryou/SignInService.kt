package com.android.vmapp.ui.foryou

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.activityresult.ResultLaunchers
import app.signin2.AuthIntentFactory
import results.TelemetryDispatcher

/** Starts the app's sign-in flow (the sign-in UI's kickoff screen). */
fun Activity.startSigninActivity() = startActivity(AuthIntentFactory.buildIntent())

object SignInService {
    /** Signs in again through [launcher] for a fresh token; the result goes to the launcher's contract. */
    @JvmStatic
    fun requestToken(owner: LifecycleOwner, launcher: TelemetryDispatcher) {
        if (owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            ResultLaunchers.deliver(launcher, AuthIntentFactory.buildIntent(), null)
        }
    }
}
