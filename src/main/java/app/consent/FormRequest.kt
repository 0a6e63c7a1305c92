package app.consent

import app.ads.FormListeners
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.consent_sdk.zzg

// UMP's form presenter: hands the built form to the success listener, or reports that none can be built.
class FormRequest(private val form: Any?) {
    fun load(success: lq, failure: FormListeners.Failure) {
        val f = (form as InnerProvider?)?.get() as AvailableForm?
        if (f != null) success.onConsentFormLoadSuccess(f)
        else failure.onFailure(zzg(3, "No available form can be built.").`WWWW̏WWWWβ̏`())
    }
}
