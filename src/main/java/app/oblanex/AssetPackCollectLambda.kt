/*
 * Adapts collecting a PackFlow into a two-argument suspending function. invoke builds a fresh
 * instance on the same source and runs invokeSuspend, which hands itself to collectAll as the
 * continuation and returns either the collected value or the suspension marker.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE") // the Java base redeclares invokeSuspend(Object) and create, which Kotlin sees apart from the stdlib's own
package app.oblanex

import com.google.android.play.core.oblanex.throwOnFailure
import kotlin.coroutines.Continuation
import coroutinebase.SuspendLambda
import flow.PackCollector
import flow.PackFlow
import results.Empty

class AssetPackCollectLambda(
    @JvmField val source: PackFlow,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<PackCollector, Continuation<Any?>, Any?> {
    // 0 starts the collection, 1 resumes after it suspended
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        AssetPackCollectLambda(source, completion)

    /**
     * A new instance per call keeps label at 0, so the first invokeSuspend starts the collection.
     */
    override fun invoke(collector: PackCollector, completion: Continuation<Any?>): Any? =
        (create(collector, completion) as AssetPackCollectLambda).invokeSuspend(Empty.VALUE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
            return result
        }
        throwOnFailure(result)
        // Set before collecting, so a resumption after suspension takes the label 1 branch and
        // returns its result.
        label = 1
        val collected = source.collectAll(this)
        if (collected === suspended) {
            return suspended
        }
        return collected
    }
}
