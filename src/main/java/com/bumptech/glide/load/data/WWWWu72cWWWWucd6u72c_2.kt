package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor

/** Glide's ParcelFileDescriptorRewinder under the name the image-probing role uses. */
class WWWWu72cWWWWucd6u72c_2(descriptor: ParcelFileDescriptor) {
    private val rewinder = ParcelFileDescriptorRewinder(descriptor)

    /** Seeks the descriptor back to its start and returns it (rewindAndGet). */
    fun `WWWWϙWWWWეϙ`(): ParcelFileDescriptor = rewinder.rewindAndGet()
}
