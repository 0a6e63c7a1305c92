package com.google.android.gms.internal.ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

// Merged listener; kind 3: a consent form has loaded, show it on the activity with the dismiss listener.
// Kind 5 is Play Billing's ProductDetailsParams.Builder (product details, offer token); kinds 8/9 hold a retrofit call.
class lq(val kind: Int, val first: Any?, val second: Any?) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    constructor(kind: Int) : this(kind, null, null)
    @JvmField var `WWWWWກWWWWWȝກ`: Any? = null
    @JvmField var `WWWWຍWWWWોຍ`: Any? = null
    override fun onConsentFormLoadSuccess(form: ConsentForm) =
        form.show(first as Activity, second as ConsentForm.OnConsentFormDismissedListener)

    /** Kind 25: an auth request's result, or the error it ended with, goes to the request's callback. */
    fun onResult(result: Any?, error: Any?) {
        val callback = second as authflow.AuthCallback
        if (error == null) callback.onSuccess(result) else callback.onFailure(error as model.AuthError)
    }
}
