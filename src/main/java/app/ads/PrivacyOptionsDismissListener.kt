package app.ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** The For-you privacy entry's listener: the privacy-options form was dismissed, or could not show (logged). */
class PrivacyOptionsDismissListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) Log.w("UserMessagingPlatform", "privacy options form: " + error.message)
    }
}
