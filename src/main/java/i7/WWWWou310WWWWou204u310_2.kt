package i7

import android.content.Context
import app.adformats.InterstitialAd
import app.interstitial.AdCallback
import com.google.android.gms.ads.AdRequest

// RewardedAd.load (through the app's ad wrapper) under the name WatchAdActivity uses.
object WWWWou310WWWWou204u310_2 {
    @JvmStatic
    fun `WWWWo̐WWWWoȄ̐`(context: Context, adUnitId: String, request: AdRequest, callback: AdCallback) =
        InterstitialAd.load(context, adUnitId, request, callback)
}
