package support

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import java.nio.ByteBuffer

object HeaderTypes {
    /** The first type the parsers in [parsers] recognise in [buffer], else UNKNOWN. */
    @JvmStatic
    fun typeOf(parsers: List<*>, buffer: ByteBuffer?): ImageHeaderParser.ImageType =
        if (buffer == null) ImageHeaderParser.ImageType.UNKNOWN
        else ImageHeaderParserUtils.getType(parsers.map { it as ImageHeaderParser }, buffer)
}
