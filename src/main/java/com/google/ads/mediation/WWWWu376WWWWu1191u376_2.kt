/*
 * Handles a full-screen ad's show callbacks in one of two modes chosen by the constructor: with
 * earned it resets AdManager and finishes with earned's value; with a close action it resets
 * AppOpenAdManager, runs the action and loads the next app-open ad.
 */
package com.google.ads.mediation

import android.app.Activity
import app.ads.AdManager
import app.ads.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.WWou9b9WWou217u9b9_2
import java.util.Date

// Show callbacks: with the earned flag it ends AdManager's rewarded ad, with a close action AppOpenAdManager's app-open ad.
class WWWWu376WWWWu1191u376_2 private constructor(
    private val earned: WWou9b9WWou217u9b9_2?, private val onClosed: (() -> Unit)?, private val activity: Activity?
) : FullScreenContentCallback() {
    constructor(earned: WWou9b9WWou217u9b9_2) : this(earned, null, null)
    constructor(onClosed: () -> Unit, activity: Activity) : this(null, onClosed, activity)

    override fun onAdShowedFullScreenContent() {
        // earned is null only on the app-open path, so only that path stamps the show time.
        if (earned == null) AppOpenAdManager.lastShownTime = Date().time
    }

    override fun onAdDismissedFullScreenContent() = end()

    /**
     * A failed show resets the same state as a dismissal.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) = end()

    private fun end() {
        if (earned != null) {
            AdManager.pendingAd = null
            AdManager.inProgress = false
            AdManager.finish(earned.`WWWWoඤWWWWoెඤ`)
        } else {
            AppOpenAdManager.appOpenAd = null
            AppOpenAdManager.isShowingAd = false
            onClosed?.invoke()
            AppOpenAdManager.loadAd(activity!!)
        }
    }
}
