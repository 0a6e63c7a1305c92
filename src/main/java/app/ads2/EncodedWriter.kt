package app.ads2

import app.compose.ComposedProvider
import app.consent.InnerProvider
import app.consent.Provider2

// ConsentFormLoader's name for ComposedProvider (kind 3: the form client, built once its source exists).
class EncodedWriter(kind: Int, source: Provider2, factory: InnerProvider) : ComposedProvider(kind, source, factory)
