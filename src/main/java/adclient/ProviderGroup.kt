package adclient

import android.app.Application

import app.consent.FormRequest
import app.consent.InnerProvider
import app.consent.Provider2

// Builds a consent-form object from six providers: kind 3 the form presenter (FormRequest) for the application of the first, kind 4 the form client.
open class ProviderGroup(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val kind: Int) : InnerProvider {
    override fun get(): Any? = when (kind) {
        3 -> FormRequest(e).also { it.application = (a as InnerProvider).get() as? Application }
        else -> (b as Provider2).get()
    }
}
