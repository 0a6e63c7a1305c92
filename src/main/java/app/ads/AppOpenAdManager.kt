/*
 * Shows an app-open ad whenever the app comes to the foreground. The app lifecycle triggers
 * onStart, which checks a chain of conditions (ads initialized, a remote flag, access, a minimum
 * interval, and that no other ad manager is busy). If they all pass, it either shows the cached ad
 * on the activity stored by onActivityStarted or loads a new one and shows it when loading
 * completes. isLoadingAd and isShowingAd guard against loading or showing twice, and loadTime
 * limits how long a cached ad is used.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activityresult.BaseAdManager
import app.backup2.RemoteConfigFlags
import app.dispatch.ThrottleCondition
import app.ads2.DispatchTarget
import app.licenses.StringDecoder
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.MainActivity
import com.clone.android.dual.space.R
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.lang.ref.WeakReference
import java.util.Date
import adrequest.AdLoadCallbackWrapper
import adrequest.AdRequestOptions
import openad.OpenAppAd
import startup.AdsConfig

object AppOpenAdManager : BaseAdManager(), DefaultLifecycleObserver {

    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Read once from remote config when the object is first initialized, so later config fetches
     * do not change it.
     */
    val adUnitId: String

    var appOpenAd: OpenAppAd? = null
    var isLoadingAd: Boolean = false
    var isShowingAd: Boolean = false
    var loadTime: Long = 0L
    var lastShownTime: Long = 0L
    /**
     * Held weakly so the manager does not keep a finished activity alive; onStart shows ads only
     * on this activity.
     */
    var currentActivityRef: WeakReference<Activity>? = null

    init {
        adUnitId = Firebase.remoteConfig.getString(RemoteConfigFlags.adUnitIdKey)
    }

    fun loadAd(context: Context, callback: DispatchTarget.CompletionCallback? = null) {
        // An ad that is already loading or still fresh needs no new request, so the caller's
        // callback is completed at once.
        if (isLoadingAd || isAdValid()) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback?.onAdLoadComplete()
            return
        }

        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Set before the request so that calls made while it is pending return early.
        isLoadingAd = true

        val requestConfiguration = AdRequestOptions()
        val adRequest = AdLoadCallbackWrapper(requestConfiguration)

        val loadCallback = AppOpenAdLoadCallback(callback)
        OpenAppAd.load(context, adUnitId, adRequest, loadCallback)
    }

    // A loaded ad is used for at most four hours.
    fun isAdValid(): Boolean {
        // Example: an ad loaded 3.9 hours ago gives 14040000 ms, which is below 14400000, so it is
        // valid. At 4 hours or more it is not.
        return appOpenAd != null && Date().time - loadTime < 14400000L
    }

    fun showAdIfAvailable(activity: Activity) {
        val onAdClosed: () -> Unit = {}
        var shouldSkipShow = isShowingAd

        if (shouldSkipShow) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        if (!isAdValid()) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // This call only starts a load and shows nothing. A later call shows the ad once it is
            // valid.
            loadAd(activity, null)
            return
        }

        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        appOpenAd?.fullScreenContentCallback =
            com.google.ads.mediation.WWWWu376WWWWu1191u376_2(onAdClosed, activity)
        // Set before show(), so that onActivityStarted for the ad's own activity and any
        // re-entrant call see an ad in progress.
        isShowingAd = true
        appOpenAd?.prepareShow()
        appOpenAd?.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (isShowingAd) {
            // While the ad is shown, paint the started activity with the stored activity's background.
            (currentActivityRef?.get())?.apply {
                val attrs = theme.obtainStyledAttributes(
                    intArrayOf(android.R.attr.colorBackground, R.attr.colorSurface)
                )
                val appBgColor = attrs.getColor(0, Color.TRANSPARENT)
                activity.window.decorView.setBackgroundColor(appBgColor)
                // Recycled only after the colour is read, because the typed array is released.
                attrs.recycle()
            }
            return
        }

        if (ConsentHelper.isConsentFlagSet()) return
        // The activity is stored only when no ad is showing, so the ad's activity never replaces
        // the app's.
        currentActivityRef = WeakReference(activity)
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // In this else-if chain the first matching condition stops the checks, and allowShow
        // becomes true only when none match.
        var allowShow = false

        Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (!ConsentHelper.adsInitialized) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else
        if (!Firebase.remoteConfig.getBoolean(RemoteConfigFlags.configKey10)) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else
        if (BillingManager.hasAccess()) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else
        if ((Date().time - lastShownTime) / 1000
            < Firebase.remoteConfig.getLong(RemoteConfigFlags.minAdIntervalKey)
        ) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else
        if (ConsentHelper.isConsentFlagSet()) {
        } else
        if (isLoadingAd) {
        } else
        if (InterstitialAdManager.loading) {
        } else
        if (NativeAdManager.isLoading) {
        } else
        if (AdManager.isLoading) {
        } else
        if (PopupAdManager.popupLocked) {
        } else
        allowShow = true

        if (allowShow) {
            currentActivityRef?.get()?.let { activity ->
                if (isAdValid()) {
                    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    showAdIfAvailable(activity)
                } else {
                    Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // This flag is shared by the throttle condition, the load callback and the
                    // timeout. Whichever of the latter two runs first sets it, and after that the
                    // other does nothing.
                    var adLoaded = false
                    (activity as? MainActivity)?.appComponent?.let { component ->
                        (component.impl as AdsConfig).maybeStartServices(ThrottleCondition { !adLoaded })
                    }

                    loadAd(activity, DispatchTarget.CompletionCallback {
                        if (!adLoaded) {
                            adLoaded = true
                            showAdIfAvailable(activity)
                        }
                    })

                    // Stop waiting for the ad after the configured number of seconds.
                    activity.window.decorView.postDelayed(Runnable {
                        adLoaded = true
                    }, Firebase.remoteConfig.getLong(RemoteConfigFlags.configKey8) * 1000)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
    }
}
