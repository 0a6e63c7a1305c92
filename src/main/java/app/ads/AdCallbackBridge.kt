package app.ads

import app.callback.ResultCallback
import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

// Consent-form dismissal bridge; kind 0: consent gathered, start the ads if they may be requested, then tell the caller.
class AdCallbackBridge(val kind: Int, private val next: ResultCallback?) : ResultCallback,
    ConsentForm.OnConsentFormDismissedListener {
    override fun onResult(error: WWWWu48dWWWWu5bcu48d?) {
        if (ConsentHelper.consentInformation.canRequestAds()) ConsentHelper.initializeAds()
        next?.onResult(error)
    }

    override fun onConsentFormDismissed(error: FormError?) =
        onResult(error?.let { WWWWu48dWWWWu5bcu48d(it.errorCode, it.message) })
}
