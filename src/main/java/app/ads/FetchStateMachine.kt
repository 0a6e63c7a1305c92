package app.ads

import adflow.AdLoadHandler
import android.os.Handler
import com.android.vmapp.ui.base.BaseActivity
import com.blankj.utilcode.util.Utils

// Ends the ad gate after the ad server was pinged: unreachable while online means ads are blocked (tip), else proceed.
// Kind 14: the popup's native ad is ready (loaded now, or already there or on its way): the popup shows on the screen.
class FetchStateMachine(val first: Any? = null, val kind: Int = 0, val target: Any? = null) : Utils.Consumer<Boolean>, AdLoadHandler {
    override fun accept(reachable: Boolean) {
        InterstitialAdManager.onComplete?.invoke(!reachable)
        InterstitialAdManager.activityRef = null
        InterstitialAdManager.loadingDialog = null
        InterstitialAdManager.onComplete = null
    }

    /** Kind 14: shows the popup on [target] (posted on [first], the popup's handler) while that screen is still up. */
    override fun onAdReady() {
        (first as Handler).post {
            val activity = target as BaseActivity
            if (!activity.isFinishing && !activity.isDestroyed) PopupAdManager.showPopupAd(activity)
        }
    }

    fun start() = onAdReady()
}
