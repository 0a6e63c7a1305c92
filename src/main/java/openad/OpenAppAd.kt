/*
 * Wraps a loaded AppOpenAd. The full-screen callback is read from and written to the ad itself,
 * and showing goes straight to the ad.
 */
package openad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback

// The app's name for Mobile Ads' app-open ad.
class OpenAppAd(val ad: AppOpenAd) {
    var fullScreenContentCallback: FullScreenContentCallback?
        get() = ad.fullScreenContentCallback
        set(value) = ad.setFullScreenContentCallback(value)

    /**
     * Immersive mode applies to the next show, so this is called before show.
     */
    fun prepareShow() = ad.setImmersiveMode(true)
    fun show(activity: Activity) = ad.show(activity)

    companion object {
        // Loading is static and does not build a wrapper; the loaded ad reaches the callback as an
        // AppOpenAd.
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            AppOpenAd.load(context, adUnitId, request, callback)
    }
}
