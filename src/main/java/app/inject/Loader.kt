package app.inject

import app.consent.AppComponent
import app.consent.FormRequest
import app.consent.InnerProvider

// The consent graph's request factory (kind 9): each get() gives a new FormRequest bound to the app component.
class Loader(@JvmField val kind: Int, @JvmField val target: Any?) : InnerProvider {
    override fun get(): Any? = when (kind) {
        else -> FormRequest(target as AppComponent)
    }
}
