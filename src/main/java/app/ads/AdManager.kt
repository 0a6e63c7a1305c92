/*
 * Coordinates showing one interstitial ad for a caller that waits on a success flag. A load result
 * arrives in complete, which dismisses any loading dialog and then either shows the cached ad or
 * reports failure. showAd attaches a full-screen callback and a reward listener that share one
 * state object. finish invokes the caller's callback and then drops the activity, dialog and
 * callback. All state lives in this singleton and is written by AdEventRelay, so the activity
 * reference must be set before a load result arrives, or complete ignores it.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.backup2.RemoteConfigFlags
import app.errors.AdError
import app.interstitial.InterstitialAd
import app.labels.CommandLabels
import com.google.ads.mediation.WWWWu376WWWWu1191u376_2
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import functions.SuspendFunction
import java.lang.ref.WeakReference
import kotlin.jvm.internal.WWou9b9WWou217u9b9_2

object AdManager {
    var callback: SuspendFunction? = null

    val TAG = CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var pendingAd: InterstitialAd? = null
    var isLoading = false
    var isDestroyed = false
    var activityRef: WeakReference<Activity>? = null
    var loadingDialog: AlertDialog? = null
    var inProgress = false
    /**
     * Read once, on first access to the object, so later remote config changes are not picked up;
     * adUnitId returns this value.
     */
    val configValue = Firebase.remoteConfig.getString(RemoteConfigFlags.configKey18)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Once finish sets this, later finish calls return early; nothing here resets it.
     */
    var handled = false

    // The names WatchAdActivity uses.
    var cachedAd: InterstitialAd?
        get() = pendingAd
        set(value) { pendingAd = value }
    val adUnitId get() = configValue
    fun handleLoadResult(ad: InterstitialAd?, error: AdError?) = complete(ad, error)

    fun complete(ad: InterstitialAd?, error: AdError?) {
        // Both early returns skip finish, so the callback is not invoked and stays registered.
        if (isDestroyed) return
        val activity = activityRef?.get()
        if (activity == null) return
        Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Dismissal is wrapped so that a failure there still lets the dialog reference be cleared
        // and the result be handled.
        runCatching {
            loadingDialog?.let { dialog ->
                Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dialog.dismiss()
            }
        }.onFailure { it.printStackTrace() }
        loadingDialog = null
        if (ad != null) {
            // Only the nullness of the ad argument is checked; showAd shows whatever pendingAd
            // currently holds.
            showAd(activity)
        } else {
            Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error)
            finish(false)
        }
    }

    fun showAd(activity: Activity) {
        // Guards against showing twice; this return does not call finish, and inProgress is not
        // cleared anywhere here.
        if (inProgress) {
            rp1.`oેᄈે`(CommandLabels.StringDecoder, byteArrayOf(), byteArrayOf(), TAG)
            return
        }
        if (pendingAd != null) {
            Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // State shared by the ad callback and the show listener
            val sharedState = WWou9b9WWou217u9b9_2()
            pendingAd?.setFullScreenContentCallback(WWWWu376WWWWu1191u376_2(sharedState))
            // pendingAd is copied into a local because a var property can change between the null
            // check and its use.
            val ad = pendingAd
            if (ad != null) {
                inProgress = true
                ad.prepareToShow()
                ad.show(activity, OnUserEarnedRewardListenerWrapper(1, sharedState))
                return
            }
            Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        Log.d(TAG, CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        finish(false)
    }

    fun finish(success: Boolean) {
        if (handled) return
        handled = true
        // The callback runs before the references are cleared, so it can still read activityRef
        // and loadingDialog.
        callback?.invoke(success)
        activityRef = null
        loadingDialog = null
        callback = null
    }
}
