/*
 * Bumps the store's version counter, writes the value, then, only when reverseOrder is true,
 * caches it under the new version.
 */
package app.oblanex.coroutines

import kotlin.jvm.internal.Ref

internal suspend inline fun CollectorSuspend(builder: Ref.IntRef,collector: VersionedStore,v: Any?,reverseOrder: Boolean,writer: DataWriter,) {
    with(collector.versionCounter()) {
        // The new version stays in builder.element, so the caller can read it after the call.
        builder.element=incrementVersion()
        writer.write(v)
        // The cache key is the value's hash, which is 0 for a null value.
        if (reverseOrder) collector.cache.update(VersionedEntry(v.hashCode(),builder.element,v,))
    }
}
