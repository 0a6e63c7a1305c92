package inject

import app.consent.InnerProvider

/** A provider chosen by kind; kind 5 gives what its source provider holds (the Application for a ContextProvider). */
open class IndexedProvider(@JvmField val kind: Int, @JvmField val source: Any?) : InnerProvider {
    override fun get(): Any? = (source as InnerProvider).get()
}
