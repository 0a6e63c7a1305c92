package app.inject

import app.consent.InnerProvider

// A provider of one fixed instance (kind 8) in the consent graph.
class InstanceProvider(val kind: Int, private val value: Any?) : InnerProvider {
    override fun get(): Any? = value
}
