/*
 * Forwards each call to the wrapped RewardedAd. Callers set the full-screen callback, turn on
 * immersive mode, then show the ad with a reward listener. The static load starts an asynchronous
 * load and reports its outcome to the callback.
 */
package app.adformats

import android.app.Activity
import android.content.Context
import app.interstitial.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd

// The app's name for the Mobile Ads rewarded ad it shows before VM actions and for coins.
class InterstitialAd(val ad: RewardedAd) {
    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) = ad.setFullScreenContentCallback(callback)
    fun prepareToShow() = ad.setImmersiveMode(true)
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) = ad.show(activity, listener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdCallback) =
            RewardedAd.load(context, adUnitId, request, callback)
    }
}
