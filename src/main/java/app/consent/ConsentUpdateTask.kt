package app.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters

/** A consent-info update run on the requester's background executor; [kind] 0 is the only one (UMP's retry). */
class ConsentUpdateTask(
    @JvmField val requester: ConsentForm.Requester,
    @JvmField val activity: Activity,
    @JvmField val params: ConsentRequestParameters?,
    @JvmField val onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
    @JvmField val onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    @JvmField val kind: Int
) : Runnable {
    override fun run() = requester.request(activity, params, onSuccess, onFailure)
}
