package playcore

import app.consent.DoubleCheck
import app.consent.InnerProvider
import app.parcel.CreatorHolder

/** The dependency-graph provider (the consent graph's InnerProvider) under the name Play Core's graph uses. */
typealias InstanceProvider = InnerProvider

/** The graph's holder of the Application (a CreatorHolder of kind 8), which gives the context. */
typealias ContextProvider = CreatorHolder

/** A provider that computes its value once: the graph's DoubleCheck. */
fun DoubleCheckProvider(delegate: InnerProvider): DoubleCheck = DoubleCheck.of(delegate)
