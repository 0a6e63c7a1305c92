package app.backup2

import kotlin.jvm.internal.Ref

internal class CacheQuotaUpdater(
    private val cache: VmInstanceInfo,
    private val baseRef: Ref.IntRef,
    private val weightRef: Ref.IntRef,
    private val total: Long,
) : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        // Retry until the progress is swapped to base plus this share of the weight.
        while (true) {
            val old = cache.progressState.current()
            val updated = baseRef.element + (1.0f * value * weightRef.element / total).toInt()
            if (cache.progressState.compareAndSet(old, updated)) {
                return
            }
        }
    }
}
