/*
 * Runs as a two-argument suspend lambda that first loads the pager of the owner's data source,
 * then collects a flow built from the owner's pack name into a ChatEvent bound to the owner. The
 * label field records where the state machine resumes: 0 starts it, 1 resumes after the load, and
 * 2 resumes after collection. invoke builds a fresh instance through create and starts it with
 * Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE") // the Java base redeclares invokeSuspend(Object) and create, which Kotlin sees apart from the stdlib's own
package app.oblanex.coroutines

import kotlin.Unit
import com.google.android.play.core.oblanex.throwOnFailure
import kotlin.coroutines.Continuation
import coroutinebase.SuspendLambda
import flows.StateFlowFactory
import kotlinx.coroutines.CoroutineScope

/** A [SuspendLambda] that loads the owner's pager, then collects its status flow into a [ChatEvent]. */
class PackDownloadLambda(@JvmField val owner: PackDownloader, p1: Continuation<Any?>?) :
    SuspendLambda(2, p1),
    Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {
  @JvmField var label: Int = 0

  override fun invokeSuspend(`$result`: Any?): Any? {
    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        throwOnFailure(`$result`)
        // The label is set before the call so that, if load suspends, the resume enters branch 1
        // and falls through to collection.
        this.label = 1
        val loaded = owner.dataSource.pager.load(this)
        if (loaded === suspended) {
          return suspended
        }
      }
      1 -> throwOnFailure(`$result`)
      2 -> {
        throwOnFailure(`$result`)
        return Unit
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val flow = StateFlowFactory.withCapacity(owner.statusSource().packName(), -1)
    val events = ChatEvent(1, owner)
    // Set before collect so that a resume after collection returns Unit instead of collecting
    // again.
    this.label = 2
    if (flow.collect(events, this) === suspended) {
      return suspended
    }
    return Unit
  }

  /**
   * The scope argument is ignored; only owner is copied, and the new instance starts at label 0.
   */
  override fun create(p0: Any?, p1: Continuation<*>?): Continuation<Unit?> {
    return PackDownloadLambda(owner, p1 as Continuation<Any?>?)
  }

  override operator fun invoke(p1: CoroutineScope?, p2: Continuation<Unit?>?): Any? {
    return (create(p1, p2) as PackDownloadLambda).invokeSuspend(Unit)
  }
}
