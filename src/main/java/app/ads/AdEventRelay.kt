/*
 * Receives the outcome of an interstitial ad load and forwards it to one of two singleton
 * managers, chosen by kind: 0 selects AdManager, and any other value selects
 * InterstitialAdManager. Each callback first updates that manager's cached ad and loading flag,
 * then passes the ad or the error to its completion method, so the manager sees settled state when
 * it reacts.
 */
package app.ads

import android.util.Log
import app.errors.AdError
import app.interstitial.AdCallback
import app.interstitial.InterstitialAd
import app.labels.CommandLabels

class AdEventRelay(val kind: Int) : AdCallback() {
    override fun onSuccess(ad: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the callback delivers null or a different type.
                val loadedAd = ad as InterstitialAd
                // Stored before complete runs, because showAd shows whatever pendingAd holds
                // rather than the argument.
                AdManager.pendingAd = loadedAd
                AdManager.isLoading = false
                Log.d(CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AdManager.complete(loadedAd, null)
            }
            else -> {
                val loadedAd = ad as InterstitialAd
                InterstitialAdManager.interstitialAd = loadedAd
                InterstitialAdManager.loading = false
                Log.d(CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                InterstitialAdManager.handleResult(loadedAd, null)
            }
        }
    }

    /**
     * On failure the loading flag is cleared and a null ad plus the error is passed on, which
     * sends the manager down its failure path.
     */
    override fun onFailure(error: AdError) {
        when (kind) {
            0 -> {
                CommandLabels.StringDecoder.decode(byteArrayOf(97, -61, -90, 0, -125, 106, 111), byteArrayOf())
                AdManager.isLoading = false
                Log.d(CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message)
                AdManager.complete(null, error)
            }
            else -> {
                CommandLabels.StringDecoder.decode(byteArrayOf(122, -100, -127, -37, 18, -65, 49), byteArrayOf())
                // Cleared before handleResult runs, in the same order as the kind 0 branch.
                InterstitialAdManager.loading = false
                Log.d(CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommandLabels.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message)
                InterstitialAdManager.handleResult(null, error)
            }
        }
    }
}
