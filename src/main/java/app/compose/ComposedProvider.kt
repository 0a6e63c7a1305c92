package app.compose

import app.consent.InnerProvider
import app.consent.Provider2

// Joins two providers of the consent graph (kind 3: the form client, built once its source exists).
open class ComposedProvider(val kind: Int, private val source: Provider2, private val factory: InnerProvider) : InnerProvider {
    override fun get(): Any? = source.get()?.let { factory.get() }
}
