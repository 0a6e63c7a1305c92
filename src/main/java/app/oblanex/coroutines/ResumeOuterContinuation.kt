/*
 * Holds the suspended locals of PackDownloader.fetchState. Each resume stores the incoming value
 * in result, sets the sign bit of signBits, and re-enters fetchState with false and this
 * continuation.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE") // the Java base redeclares invokeSuspend(Object), which Kotlin sees apart from the stdlib's invokeSuspend(Result)
package app.oblanex.coroutines

import coroutinebase.ContinuationImpl
import java.io.Serializable
import kotlin.jvm.internal.WWWWud2eWWWWu102fud2e_2

class ResumeOuterContinuation(@JvmField val owner: PackDownloader, p1: ContinuationImpl?) :
    ContinuationImpl(p1) {
  @JvmField var savedState: Any? = null

  @JvmField var firstValue: Any? = null

  @JvmField var savedKey: Serializable? = null

  @JvmField var savedFlag: Boolean = false

  @JvmField var result: Any? = null

  @JvmField var label: Int = 0

  @JvmField var ref: WWWWud2eWWWWu102fud2e_2? = null

  @JvmField var signBits: Int = 0

  override fun invokeSuspend(param0: Any?): Any? {
    result = param0
    // The sign bit is always set before re-entry, whatever signBits held before.
    signBits = signBits or Integer.MIN_VALUE
    return PackDownloader.fetchState(owner, false, this)
  }
}
