package app.interstitial

import app.errors.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

// The rewarded ad's load callback under the app's names: onSuccess gets the wrapped ad, onFailure the load error.
typealias InterstitialAd = app.adformats.InterstitialAd

abstract class AdCallback : RewardedAdLoadCallback() {
    abstract fun onSuccess(ad: Any?)
    abstract fun onFailure(error: AdError)
    override fun onAdLoaded(ad: RewardedAd) = onSuccess(InterstitialAd(ad))
    override fun onAdFailedToLoad(error: LoadAdError) = onFailure(error)
}
