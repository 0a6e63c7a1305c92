package com.google.android.gms.internal.ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

// Merged listener; kind 3: a consent form has loaded, show it on the activity with the dismiss listener.
class lq(val kind: Int, val first: Any?, val second: Any?) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(form: ConsentForm) =
        form.show(first as Activity, second as ConsentForm.OnConsentFormDismissedListener)
}
