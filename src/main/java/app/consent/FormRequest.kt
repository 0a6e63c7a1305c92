package app.consent

import app.ads.FormListeners
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.consent_sdk.zzg

// UMP's form presenter: hands the built form to the success listener, or reports that none can be built.
// Made from an AppComponent, it is the request ConsentFormLoader builds its presenter graph from.
class FormRequest(private val form: Any?) : DialogHost() {
    @JvmField var appComponent: AppComponent? = null

    constructor(appComponent: AppComponent) : this(null as Any?) {
        this.appComponent = appComponent
    }

    fun availableForm(): AvailableForm? = (form as InnerProvider?)?.get() as AvailableForm?

    fun load(success: lq, failure: FormListeners.Failure) {
        val f = availableForm()
        if (f != null) success.onConsentFormLoadSuccess(f)
        else failure.onFailure(zzg(3, "No available form can be built.").`WWWW̏WWWWβ̏`())
    }
}
