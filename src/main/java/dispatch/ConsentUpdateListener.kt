/*
 * Starts ads after a UMP consent-info update, but only when ads may be requested; both callbacks
 * read ConsentHelper.consentInformation.
 */
package dispatch

import app.ads.ConsentHelper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

// UMP consent-info update callbacks: 28 = success (ads start unless a consent form is still required), 29 = failure.
class ConsentUpdateListener(private val kind: Int) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateSuccess() {
        val info = ConsentHelper.consentInformation
        // Success holds back while consent is still REQUIRED, even if canRequestAds is true.
        if (info.consentStatus != ConsentInformation.ConsentStatus.REQUIRED && info.canRequestAds()) {
            ConsentHelper.initializeAds()
        }
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        // A failed update still starts ads whenever canRequestAds is true.
        if (ConsentHelper.consentInformation.canRequestAds()) ConsentHelper.initializeAds()
    }
}
