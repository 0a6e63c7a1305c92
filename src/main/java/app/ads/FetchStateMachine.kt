package app.ads

import com.blankj.utilcode.util.Utils

// Ends the ad gate after the ad server was pinged: unreachable while online means ads are blocked (tip), else proceed.
class FetchStateMachine(val first: Any? = null, val kind: Int = 0, val target: Any? = null) : Utils.Consumer<Boolean> {
    override fun accept(reachable: Boolean) {
        InterstitialAdManager.onComplete?.invoke(!reachable)
        InterstitialAdManager.activityRef = null
        InterstitialAdManager.loadingDialog = null
        InterstitialAdManager.onComplete = null
    }
}
