package app.activityresult

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.licenses.StringDecoder
import contracts.ResultContract
import functions.SuspendFunction
import java.util.HashMap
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
    fun register(fragment: Fragment, dispatcher: ResultContract): TelemetryDispatcher {

        StringDecoder.INSTANCE
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        StringCodec.decode(byteArrayOf(), byteArrayOf())

        val reference = Ref.ObjectRef<Any?>()
        val unregister: UnregisterTask = UnregisterTask(reference, 1)

        val result = TelemetryDispatcher(fragment.registerForActivityResult(dispatcher) { unregister.onResult(it) })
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

    /** [deliver] for a launcher an activity registered: stores [callback], then launches with [input]. */
    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<Any?>, input: Any?, callback: SuspendFunction?) {
        launcherCallbacks[launcher] = callback
        launcher.launch(input)
    }
}
