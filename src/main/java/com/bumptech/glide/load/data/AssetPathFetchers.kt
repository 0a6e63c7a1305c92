package com.bumptech.glide.load.data

import android.content.res.AssetManager
import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.io.InputStream

/** Glide's DataFetcher under its relocated name. */
typealias WWWWu3d9WWWWu10d4u3d9_2 = DataFetcher<*>

/** Glide's asset fetchers under one name: kind 1 opens the asset as a stream (StreamAssetPathFetcher), else as a file descriptor. */
class WWWWu622WWWWu22bu622_2(assetManager: AssetManager, assetPath: String, private val kind: Int) :
    AssetPathFetcher<Any>(assetManager, assetPath) {
    override fun loadResource(assetManager: AssetManager, path: String): Any =
        if (kind == 1) assetManager.open(path) else assetManager.openFd(path).parcelFileDescriptor

    override fun close(data: Any) {
        (data as Closeable).close()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> =
        (if (kind == 1) InputStream::class.java else ParcelFileDescriptor::class.java) as Class<Any>
}
