package app.activityresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.WWWou81fWWWou963u81f_2
import androidx.fragment.app.WWou9b9WWou217u9b9_2
import app.auth2.TypedHolder
import app.licenses.StringDecoder
import contracts.ResultContract
import functions.SuspendFunction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import results.TelemetryDispatcher
import strings.StringCodec

object ResultLaunchers {

    /** Pending callbacks, keyed by the launcher whose result they receive. */
    @JvmField
    val launcherCallbacks = HashMap<Any, Any?>()

    /**
     * Registers [dispatcher] on [fragment] the way Fragment.registerForActivityResult does;
     * the result goes to the callback stored in [launcherCallbacks] for the returned launcher.
     */
    @JvmStatic
    fun register(fragment: Fragment, dispatcher: ResultContract): WWWou81fWWWou963u81f_2 {

        StringDecoder.INSTANCE
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        StringCodec.decode(byteArrayOf(), byteArrayOf())

        val reference = Ref.ObjectRef<Any?>()
        val unregister: UnregisterTask = UnregisterTask(reference, 1)

        val callback = TypedHolder(7, fragment)

        if (fragment.mState > 1) {
            throw IllegalStateException(
                "Fragment $fragment is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
            )
        }

        val roomConnection = AtomicReference<Any?>()
        val observer = WWou9b9WWou217u9b9_2(fragment, callback, roomConnection, dispatcher, unregister)
        if (fragment.mState >= 0) {
            observer.onPreAttached()

        } else {
            fragment.mOnPreAttachedListeners.add(observer)
        }

        val result = WWWou81fWWWou963u81f_2(roomConnection)
        reference.element = result

        StringCodec.decode(byteArrayOf(), byteArrayOf())
        return result
    }

    /** Stores [callback] for [dispatcher] and then launches it with [result]. */
    @JvmStatic
    fun deliver(dispatcher: TelemetryDispatcher, result: Any?, callback: SuspendFunction?) {

        StringDecoder.INSTANCE
        StringCodec.decode(byteArrayOf(), byteArrayOf())

        launcherCallbacks[dispatcher] = callback
        dispatcher.onResult(result)
    }
}
