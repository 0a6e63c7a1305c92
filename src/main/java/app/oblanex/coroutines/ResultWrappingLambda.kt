/*
 * Runs as a one-argument suspend lambda that fetches the owner's pack state and always returns it
 * wrapped as ConfigValue(state, true). If the fetch throws, the owner's status source is awaited
 * for a code, and a PackFailure built from the exception and that code is returned as the state
 * instead. Labels 0, 1 and 2 mark the start, the resume after fetchState and the resume after
 * awaitStatus.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE") // the Java base redeclares invokeSuspend(Object) and create, which Kotlin sees apart from the stdlib's own
package app.oblanex.coroutines

import basics.ConfigValue
import kotlin.Unit
import com.google.android.play.core.oblanex.throwOnFailure
import kotlin.coroutines.Continuation
import coroutinebase.SuspendLambda

class ResultWrappingLambda(@JvmField val owner: PackDownloader, p0: Continuation<Any?>?) :
    SuspendLambda(1, p0), Function1<Continuation<Any?>?, Any?> {
  @JvmField var label: Int = 0

  /** Failure kept while waiting for the status code. */
  @JvmField var error: Throwable? = null

  override fun invokeSuspend(`$result`: Any?): Any? {
    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    var result = `$result`
    var state: PackState? = null
    // hasState separates a fetched state, which may be null, from the case where no state was
    // obtained.
    var hasState = false
    var failure: Throwable? = null
    var caught: Throwable? = null
    when (label) {
      0 -> {
        throwOnFailure(result)
        try {
          this.label = 1
          val obj = PackDownloader.fetchState(owner, true, this)
          if (obj === suspended) {
            return suspended
          }
          state = obj as PackState?
          hasState = true
        } catch (ex: Throwable) {
          caught = ex
        }
      }
      1 -> {
        try {
          throwOnFailure(result)
          state = result as PackState?
          hasState = true
        } catch (ex: Throwable) {
          caught = ex
        }
      }
      2 -> {
        failure = error
        throwOnFailure(result)
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    if (!hasState) {
      // A failed fetch is reported together with the current status code
      if (caught != null) {
        val statusFlow = owner.statusSource()
        // The exception is stored in a field before suspending because locals are lost across
        // suspension; branch 2 reads it back into failure.
        error = caught
        this.label = 2
        val obj = statusFlow.awaitStatus(this)
        if (obj === suspended) {
          return suspended
        }
        failure = caught
        result = obj
      }
      // With caught null, this is reached only on a resume at label 2, where result is the value
      // delivered by awaitStatus.
      val code = (result as Number).toInt()
      state = PackFailure(failure, code)
    }
    return ConfigValue(state, true)
  }

  override fun create(p1: Continuation<*>?): Continuation<Unit?> {
    return ResultWrappingLambda(owner, p1 as Continuation<Any?>?)
  }

  override operator fun invoke(p1: Continuation<Any?>?): Any? {
    return (create(p1) as ResultWrappingLambda).invokeSuspend(Unit)
  }
}
