package app.bridge

import app.consent.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** Consent-info update failure listeners; [kind] picks one. 9: a retried update failed. */
class MultiListener(@JvmField val kind: Int, @JvmField val target: Any) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        when (kind) {
            9 -> (target as ConsentForm).setRetryRequestInProgress(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
