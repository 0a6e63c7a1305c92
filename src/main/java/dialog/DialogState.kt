package dialog

import app.ads.ConsentHelper

/** Whether a full-screen ad (app-open or interstitial) shows over the app. */
object DialogState {
    @JvmStatic
    fun isShowing() = ConsentHelper.isConsentFlagSet()
}
