/*
 * Holds the locals a suspended PackReader.read call keeps between suspensions, so that read can be
 * re-entered with this continuation to restore them.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE") // the Java base redeclares invokeSuspend(Object), which Kotlin sees apart from the stdlib's invokeSuspend(Result)
package app.oblanex

import continuation.CallContext
import coroutinebase.ContinuationImpl

class PackReadContinuation(
    @JvmField val owner: PackReader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var savedObject: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedState: PackState? = null

    @JvmField
    var savedContext: CallContext? = null

    @JvmField
    var savedFlag: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var firstRef: kotlin.jvm.internal.WWWWud2eWWWWu102fud2e_2? = null

    @JvmField
    var secondRef: kotlin.jvm.internal.WWWWud2eWWWWu102fud2e_2? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Kept here so read can pick up the value it resumed with.
        this.result = result
        // flags the call as a resumption
        label = label or Int.MIN_VALUE
        // read is passed this continuation instead of starting a new one.
        return owner.read(false, null, this)
    }
}
