package bufferpool

/** Glide's pool of reusable byte arrays. */
typealias ByteArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
