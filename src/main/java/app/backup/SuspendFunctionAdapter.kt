/*
 * Wraps a SuspendFunction so that adapters are compared by the function they hold. Equality asks
 * the other adapter for its functionDelegate and compares it with this one's delegate, and
 * hashCode is the delegate's own hash, so equal adapters hash alike. The two constructors differ
 * only in the mode they set, and every method handles mode 0 and mode 1 the same way.
 */
package app.backup

import app.work.delegate.SuspendFunction
import core.FunctionDelegate
import decoder.StringDecoder
import kotlin.jvm.internal.FunctionAdapter
import labels.CommandLabels

class SuspendFunctionAdapter : FunctionAdapter {

    /**
     * Set to 0 or 1 by the chosen constructor; no member's behaviour depends on it.
     */
    val mode: Int
    val delegate: Any

    constructor(delegate: SuspendFunction) {
        mode = 0
        val bytes = byteArrayOf()
        StringDecoder.INSTANCE.javaClass
        // The decoded value is discarded; only the delegate assignment affects the object.
        CommandLabels.decode(bytes, byteArrayOf())
        this.delegate = delegate
    }

    override fun equals(other: kotlin.Any?): Boolean {
        when (mode) {
            0 -> {
                // An adapter built with either constructor can be equal to this one, since only
                // the delegates are compared.
                if (other is SuspendFunctionAdapter && other is FunctionAdapter) {
                    val functionDelegate = (other as FunctionAdapter).functionDelegate
                    return (delegate as SuspendFunction) == functionDelegate
                }
                return false
            }
            else -> {
                if (other is SuspendFunctionAdapter && other is FunctionAdapter) {
                    val functionDelegate = (other as FunctionAdapter).functionDelegate
                    return (delegate as SuspendFunction) == functionDelegate
                }
                return false
            }
        }
    }

    override fun getFunctionDelegate(): FunctionDelegate =
        when (mode) {
            0 -> delegate as SuspendFunction
            else -> delegate as SuspendFunction
        }

    override fun hashCode(): Int {
        return when (mode) {
            0 -> (delegate as SuspendFunction).hashCode()
            else -> (delegate as SuspendFunction).hashCode()
        }
    }

    /**
     * The marker's value is ignored; passing it only selects mode 1.
     */
    constructor(delegate: SuspendFunction, marker: Byte) {
        mode = 1
        val bytes = byteArrayOf()
        StringDecoder.INSTANCE.javaClass
        CommandLabels.decode(bytes, byteArrayOf())
        this.delegate = delegate
    }
}
