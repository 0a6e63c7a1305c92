package bufferutil

import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import java.io.InputStream
import java.nio.ByteBuffer

/** Buffer helpers (Glide ByteBufferUtil). */
object BufferOps {
    /** The buffer with its position set back to 0. */
    @JvmStatic
    fun rewound(buffer: ByteBuffer): ByteBuffer = ByteBufferUtil.rewind(buffer)
}

/** Argument checks (Glide Preconditions). */
object ArgumentChecks {
    @JvmStatic
    fun <T> checkNotNull(value: T, message: String): T = Preconditions.checkNotNull(value, message)
}

/** Reads a ByteBuffer from its position to its limit as a stream. */
class BufferInputStream(buffer: ByteBuffer) : InputStream() {
    private val source: InputStream = ByteBufferUtil.toStream(buffer)

    override fun read(): Int = source.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = source.read(b, off, len)

    override fun available(): Int = source.available()

    override fun skip(n: Long): Long = source.skip(n)

    override fun markSupported(): Boolean = source.markSupported()

    override fun mark(readlimit: Int) = source.mark(readlimit)

    override fun reset() = source.reset()
}
