package app.ads

import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

// The VM-action ad gate's show callback (kind 0): ends the gate (proceed when the reward was earned), then loads the next ad.
class FullScreenContentCallbackWrapper(val kind: Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = end(!InterstitialAdManager.pending)

    override fun onAdFailedToShowFullScreenContent(error: AdError) = end(false)

    private fun end(showTip: Boolean) {
        InterstitialAdManager.interstitialAd = null
        InterstitialAdManager.shown = false
        InterstitialAdManager.onComplete?.invoke(showTip)
        InterstitialAdManager.activityRef = null
        InterstitialAdManager.onComplete = null
        InterstitialAdManager.load(Utils.getApp())
    }
}
