package app.provide

import app.consent.InnerProvider

// Adapts another provider of the consent graph (kind 9: the form client's context).
class ProviderAdapter(val kind: Int, private val source: InnerProvider) : InnerProvider {
    override fun get(): Any? = source.get()
}
