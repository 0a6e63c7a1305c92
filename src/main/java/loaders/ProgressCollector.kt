/*
 * Builds Glide load data for file, android.resource and content Uris, keying each load by the Uri
 * and taking its fetcher from the factory.
 */
package loaders

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import uriloading.UriFetcherFactory

/** Glide's UriLoader: loads file, content and resource uris through [factory]'s fetchers. */
class ProgressCollector(private val factory: UriFetcherFactory) : ModelLoaderBase {
    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), factory.build(model))

    /**
     * Any other scheme, such as http, is refused, and so is a Uri with no scheme.
     */
    override fun handles(model: Uri) = model.scheme in SCHEMES

    private companion object {
        val SCHEMES = setOf(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)
    }
}
