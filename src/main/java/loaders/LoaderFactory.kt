package loaders

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

typealias CodePointStreamFactory = MultiModelLoaderFactory
typealias ModelLoaderBase = ModelLoader<Uri, Any>

/** Glide's ModelLoaderFactory for uris, under the name callers use. */
interface LoaderFactory : ModelLoaderFactory<Uri, Any> {
    fun createLoader(factory: CodePointStreamFactory): ModelLoaderBase

    override fun build(multiFactory: MultiModelLoaderFactory) = createLoader(multiFactory)
    override fun teardown() {}
}

/** Supplies one value on demand. */
interface LoaderSource {
    fun getTaskIdInternal(): Any
}
