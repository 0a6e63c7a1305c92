package app.ads

import android.content.DialogInterface

// The user cancelled waiting for an ad: the gate is dropped, its action does not run. [kind] 0 = rewarded, 1 = interstitial.
class ProgressCallback(val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (kind == 0) {
            AdManager.activityRef = null
            AdManager.loadingDialog = null
            AdManager.callback = null
        } else {
            InterstitialAdManager.activityRef = null
            InterstitialAdManager.loadingDialog = null
            InterstitialAdManager.onComplete = null
        }
    }
}
