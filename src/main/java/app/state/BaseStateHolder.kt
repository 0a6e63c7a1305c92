/*
 * Keeps a last value under a lock and hands a snapshot of registered listeners to a background
 * ReportTask whenever the value changes. Subclasses supply the state creation, change and destroy
 * hooks.
 */
package app.state

import android.content.Context

import app.ads2.EmojiMetadata

import app.work.WorkerExecutor

import app.auth.ReportTask

import app.collections.CollectionUtils

import java.util.LinkedHashSet

abstract class BaseStateHolder(
    context: Context,
    val metadata: EmojiMetadata,
) {
    /**
     * Uses the application context, so keeping this holder does not keep the passed context alive.
     */
    val appContext: Context = context.applicationContext

    val lock = Any()
    var lastValue: Any? = null
    val listeners = LinkedHashSet<Any>()

    fun setValue(value: Any?) {
        synchronized(lock) {
            // Skipped only when the new value equals a non-null last value. If lastValue is null,
            // the safe call yields null, so setValue(null) twice dispatches both times.
            if (lastValue?.equals(value) == true) {
                return
            }
            lastValue = value
            // Listeners are notified on a snapshot so they may change the set meanwhile.
            val currentListeners = CollectionUtils.toList(listeners)
            (metadata.executor as WorkerExecutor).execute(
                ReportTask(2, currentListeners, this)
            )
        }
    }

    abstract fun createState(): Any?

    abstract fun onStateChanged()

    abstract fun onDestroy()
}
