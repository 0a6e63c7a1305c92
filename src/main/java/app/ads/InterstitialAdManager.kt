/*
 * Loads one interstitial ad, keeps it in singleton state, and then either shows it or reports the
 * outcome through onComplete. load starts a fetch, or sends an already cached ad straight to
 * handleResult. handleResult closes any loading dialog, then either calls show or sorts out the
 * failure. After calling onComplete, notifyFailed and the failure path in handleResult clear
 * activityRef, loadingDialog and onComplete. handleResult needs activityRef to hold a live
 * Activity when a result arrives.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import androidx.appcompat.app.AlertDialog

import app.adbase.AdError
import app.adbase.AdLoadCallback
import app.adbase.AdLoadCallbackWrapper
import app.adformats.InterstitialAd
import app.backup2.RemoteConfigFlags
import app.text.StringCipher
import app.text.StringMatcher

import com.blankj.utilcode.util.NetworkAvailabilityTask
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig

import functions.SuspendFunction
import java.lang.ref.WeakReference

object InterstitialAdManager {

    val TAG = StringCipher.decode(byteArrayOf(),
        byteArrayOf())

    /**
     * Read once when the object is first initialized, so later remote config changes do not reach
     * it.
     */
    val adUnitId: String =
        Firebase.remoteConfig.getString(RemoteConfigFlags.adUnitKey)

    var interstitialAd: InterstitialAd? = null
    var loading = false
    /**
     * Once true, show refuses to display again, and nothing in this object sets it back to false.
     */
    var shown = false

    var activityRef: WeakReference<Activity>? = null
    var loadingDialog: AlertDialog? = null
    var onComplete: SuspendFunction? = null

    /**
     * When true, handleResult ignores every result, including dismissing the loading dialog.
     */
    var disabled = false
    var pending = false

    /**
     * Returns early if ads are not initialized or a load is already running. A cached ad goes
     * straight to handleResult with no error, so it takes the same show path as a fresh load.
     */
    fun load(context: Context) {
        StringCipher.decode(byteArrayOf(),
            byteArrayOf())
        if (!ConsentHelper.adsInitialized) {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            return
        }
        if (loading) {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            return
        }

        interstitialAd?.let {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            handleResult(it, null)
            return
        }

        Log.d(TAG,
            StringCipher.decode(byteArrayOf(),
                byteArrayOf()))
        // Set before the request, so a second call during the fetch hits the early return above.
        loading = true

        val callback = AdLoadCallbackWrapper(AdLoadCallback())
        StringCipher.decode(byteArrayOf(),
            byteArrayOf())
        InterstitialAd.load(
            context,
            adUnitId,
            callback,
            AdEventRelay(1)
        )
    }

    fun handleResult(ad: InterstitialAd?, error: AdError?) {
        if (disabled) return

        // With no live activity the result is dropped, and onComplete is not called.
        val activity = activityRef?.get() ?: return

        Log.d(TAG,
            StringCipher.decode(byteArrayOf(),
                byteArrayOf()))

        // A failure to dismiss is only printed, and the field is cleared either way.
        try { loadingDialog?.let {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            it.dismiss()
        } } catch (t: Throwable) {
            t.printStackTrace()
        }
        loadingDialog = null

        if (ad != null) show(activity)
        else {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()) + error)

            val message = error?.message
            val isNetworkError = message != null &&
                    StringMatcher.matches(
                        message,
                        StringCipher.decode(byteArrayOf(),
                            byteArrayOf()),
                        false
                    )

            // An error whose code equals 2 is handled like one whose message matches. Both skip
            // the connectivity check and complete at once with true.
            val isServerError: Boolean =
                (error?.code == 2)

            if (!isNetworkError && !isServerError) {
                val cm = Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

                val hasInternet = (cm?.activeNetworkInfo?.isConnected == true)

                // While connected, completion is left to the background availability check
                if (hasInternet) {
                    // Returning here leaves activityRef and onComplete set, so this method reports
                    // nothing on this path.
                    val host = StringCipher.decode(byteArrayOf(),
                        byteArrayOf())
                    ThreadUtils
                        .getCachedPool()
                        .execute(NetworkAvailabilityTask(FetchStateMachine(), host))
                    return
                }
            }

            // Every failure that does not take the background path ends here with true, unlike
            // notifyFailed, which passes false.
            onComplete?.invoke(true)
            activityRef = null
            loadingDialog = null
            onComplete = null
        }
    }

    fun show(activity: Activity) {
        // After the first display, a second call logs and returns without invoking onComplete.
        val disbaled = shown
        if (disbaled) {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            return
        }

        if (interstitialAd != null) {
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(),
                    byteArrayOf()))
            // The content callback is attached before prepareToShow and show, so display events
            // reach it.
            interstitialAd?.setFullScreenContentCallback(FullScreenContentCallbackWrapper(0))

            val ad = interstitialAd
            if (ad != null) {
                // Marked before the show call, so a show call made during display is rejected.
                shown = true
                ad.prepareToShow()

                ad.show(
                    activity,
                    OnUserEarnedRewardListenerWrapper(0)
                )
                return
            }
            Log.d(TAG,
                StringCipher.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        Log.d(TAG,
            StringCipher.decode(byteArrayOf(),
                byteArrayOf()))
        // Reached when no ad is cached, and the caller is told false.
        notifyFailed()
    }

    /**
     * Invokes any pending callback with false, then clears the per-request state.
     */
    fun notifyFailed() {
        onComplete?.invoke(false)
        activityRef = null
        loadingDialog = null
        onComplete = null
    }
}
