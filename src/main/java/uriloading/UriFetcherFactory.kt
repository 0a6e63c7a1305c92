/*
 * Lets an implementer supply fetchers through buildFetcher, which Glide's build calls and casts to
 * DataFetcher<Any>.
 */
package uriloading

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader.LocalUriFetcherFactory under the name callers use. */
interface UriFetcherFactory : UriLoader.LocalUriFetcherFactory<Any> {
    fun buildFetcher(uri: Uri): DataFetcher<*>

    @Suppress("UNCHECKED_CAST")
    override fun build(uri: Uri) = buildFetcher(uri) as DataFetcher<Any>
}
