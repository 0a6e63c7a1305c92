/*
 * Holds the suspended state of a coroutine that CloseableUtils.copyToFile runs. Its fields keep
 * callbacks, streams, a buffer, a length and a position between suspensions, and invokeSuspend
 * re-enters copyToFile with this object as the continuation.
 */
package app.activityresult

import coroutinebase.ContinuationImpl
import kotlin.coroutines.Continuation
import functions.SuspendFunction
import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.ouac7u1108uac7_2
import streams.CloseableUtils

class SuspendResultContinuation(continuation: Continuation<*>?) :
    ContinuationImpl(continuation) {

    @JvmField var callback: SuspendFunction? = null
    @JvmField var block: SuspendFunction? = null
    @JvmField var label: Int = 0
    @JvmField var resource: Closeable? = null
    @JvmField var resource2: Closeable? = null
    @JvmField var buffer: ByteArray? = null
    @JvmField var length: Long = 0
    @JvmField var serializable: ouac7u1108uac7_2? = null
    @JvmField var file: FileOutputStream? = null
    @JvmField var result: Any? = null
    @JvmField var input: InputStream? = null
    @JvmField var index: Int = 0
    @JvmField var flags: Int = 0

    @Throws(IOException::class)
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption while leaving the lower label bits
        // intact.
        label = label or Int.MIN_VALUE
        // Passes null for the four other arguments and returns whatever copyToFile returns as the
        // resumption result.
        return CloseableUtils.copyToFile(null, null, null, null, this)
    }
}
