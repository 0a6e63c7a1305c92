package a1

import app.consent.ConsentForm
import com.google.android.ump.ConsentInformation

/** Consent-info update success callbacks; [kind] picks one. 10: a retried update is done. */
class MultiCallback(@JvmField val kind: Int, @JvmField val target: Any) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        when (kind) {
            10 -> (target as ConsentForm).setRetryRequestInProgress(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
