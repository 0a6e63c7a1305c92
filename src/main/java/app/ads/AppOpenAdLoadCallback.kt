package app.ads

import app.ads2.DispatchTarget
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback as SdkCallback
import openad.OpenAppAd
import java.util.Date

// App-open ad load result: keeps a loaded ad with its load time, then tells the waiting caller either way.
class AppOpenAdLoadCallback(private val callback: DispatchTarget.CompletionCallback?) : SdkCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenAdManager.appOpenAd = OpenAppAd(ad)
        AppOpenAdManager.loadTime = Date().time
        AppOpenAdManager.isLoadingAd = false
        callback?.onAdLoadComplete()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AppOpenAdManager.isLoadingAd = false
        callback?.onAdLoadComplete()
    }
}
