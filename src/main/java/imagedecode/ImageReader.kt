package imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

/** One image source as the downsampler reads it: its type and orientation, then the decoded bitmap. */
interface ImageReader {
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun getImageType(): ImageHeaderParser.ImageType

    fun getImageOrientation(): Int

    fun stopGrowingBuffers()
}

/** Glide's buffered stream whose buffer comes from, and returns to, an ArrayPool. */
typealias PooledBufferedInputStream = RecyclableBufferedInputStream
