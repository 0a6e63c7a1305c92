/*
 * Delivers a launcher's result to the callback that ResultLaunchers stored for it, then clears
 * that entry. The launcher is read through a shared Ref because this task is built before the
 * launcher exists, and register fills reference.element right after registering.
 */
package app.activityresult

import app.activityresult.ResultLaunchers.launcherCallbacks
import app.licenses.StringDecoder
import com.google.android.gms.internal.ads.rp1
import functions.SuspendFunction
import kotlin.jvm.internal.Ref
import results.ResultCallback

/** Invokes and then removes the callback stored for the launcher held in [reference]. */
class UnregisterTask(
    @JvmField val reference: Ref.ObjectRef<Any?>,
    @JvmField val position: Int
) : ResultCallback {

    override fun onResult(result: Any?) {

        // Both branches run the same steps, so position does not change the outcome; register
        // passes 1.
        when(position) {
            0 -> {
                // If no launcher has been set yet, the rp1 routine runs and then a
                // NullPointerException is thrown.
                launcherCallbacks[reference.element ?: run {
                    rp1.`WWWoࠟWWWoॣࠟ`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf())
                    throw NullPointerException()
                }]?.let { value ->
                    val callback = if (value is SuspendFunction) value else null
                    callback?.invoke(result)
                }
                // Removal follows the call, so each stored callback runs once, and a throwing
                // callback leaves its entry in the map.
                launcherCallbacks.remove(reference.element ?: run {
                    rp1.`WWWoࠟWWWoॣࠟ`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf())
                    throw NullPointerException()
                })
            }

            else -> {
                launcherCallbacks[reference.element ?: run {
                    rp1.`WWWoࠟWWWoॣࠟ`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf())
                    throw NullPointerException()
                }]?.let { value ->
                    val callback = if (value is SuspendFunction) value else null
                    callback?.invoke(result)
                }
                launcherCallbacks.remove(reference.element ?: run {
                    rp1.`WWWoࠟWWWoॣࠟ`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf())
                    throw NullPointerException()
                })
            }
        }
    }

}
