package inject

import app.consent.InnerProvider
import playcore.ContextProvider

/** A provider chosen by kind; kind 5 gives the Application that its [ContextProvider] holds. */
class IndexedProvider(@JvmField val kind: Int, @JvmField val source: Any?) : InnerProvider {
    override fun get(): Any? = (source as ContextProvider).target
}
