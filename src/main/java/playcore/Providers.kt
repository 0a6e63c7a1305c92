package playcore

import android.content.Context
import app.consent.DoubleCheck
import app.consent.InnerProvider

/** The dependency-graph provider (the consent graph's InnerProvider) under the name Play Core's graph uses. */
typealias InstanceProvider = InnerProvider

/** Holds the context Play Core's graph reads. */
class ContextProvider(@JvmField val context: Context)

/** A provider that computes its value once: the graph's DoubleCheck. */
fun DoubleCheckProvider(delegate: InnerProvider): DoubleCheck = DoubleCheck.of(delegate)
