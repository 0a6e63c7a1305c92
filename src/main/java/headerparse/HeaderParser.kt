package headerparse

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import java.io.InputStream
import java.nio.ByteBuffer

/** A Glide image header parser, read by the image-probing role under these names. */
interface HeaderParser : ImageHeaderParser {
    fun bufferOrientation(buffer: ByteBuffer, pool: ArrayPool): Int = getOrientation(buffer, pool)

    fun streamOrientation(stream: InputStream, pool: ArrayPool): Int = getOrientation(stream, pool)

    fun streamType(stream: InputStream): ImageHeaderParser.ImageType = getType(stream)
}
