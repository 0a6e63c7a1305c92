/*
 * Turns kind into one FormError and passes it to the listener's dismiss callback on each run. Kind
 * 0 gives an internal error, and every other kind gives an invalid-operation error with its own
 * message.
 */
package app.consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Tells a privacy-options form listener why no form showed; [kind] picks the error (UMP's showPrivacyOptionsForm). */
class DismissCallbackRunnable(
    @JvmField val listener: ConsentForm.OnConsentFormDismissedListener,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        listener.onConsentFormDismissed(
            when (kind) {
                // Only kind 0 reports INTERNAL_ERROR.
                0 -> FormError(FormError.ErrorCode.INTERNAL_ERROR, "No consentInformation.")
                1 -> FormError(FormError.ErrorCode.INVALID_OPERATION, "No valid response received yet.")
                // Kind 3, or any number not listed, including negative ones, falls through to the
                // still-loading message.
                2 -> FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")
                else -> FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is being loading. Please try again later.")
            }
        )
    }
}
