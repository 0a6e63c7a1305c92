/*
 * Each instance works in one of two modes, fixed when it is built. In asset mode it accepts a file
 * Uri whose first path segment is android_asset, keys the load by the Uri and asks the fetcher
 * factory for a fetcher over the rest of the path. In resource mode it accepts an Int id, rebuilds
 * it as a resource Uri and passes it to the wrapped uri loader.
 */
package loaders

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/**
 * Glide's two resource loaders under one name: kind 0 loads `file:///android_asset/...` Uris through an asset fetcher
 * (AssetUriLoader); kind 1 turns a resource id into its `android.resource://` Uri and hands it to [uriLoader] (ResourceLoader).
 */
class AssetResourceLoader : DataLoader {
    /**
     * 0 selects the asset branches; both handles and buildLoadData send any other value down the
     * resource path.
     */
    private val kind: Int
    private val assets: AssetManager?
    private val fetcherFactory: AssetFetcherFactory?
    private val resources: Resources?
    private val uriLoader: DataLoader?

    constructor(kind: Int, assets: AssetManager, factory: AssetFetcherFactory) {
        this.kind = kind
        this.assets = assets
        fetcherFactory = factory
        resources = null
        uriLoader = null
    }

    /**
     * The asset fields stay null here, so only the resource branches can run on an instance made
     * this way.
     */
    constructor(resources: Resources, uriLoader: DataLoader) {
        kind = 1
        assets = null
        fetcherFactory = null
        this.resources = resources
        this.uriLoader = uriLoader
    }

    override fun handles(model: Any): Boolean = when (kind) {
        0 -> model is Uri && model.scheme == ContentResolver.SCHEME_FILE && model.pathSegments.firstOrNull() == ASSET_PATH_SEGMENT
        else -> model is Int
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        if (kind == 0) {
            val path = model.toString().substring(ASSET_PREFIX_LENGTH)
            return ModelLoader.LoadData(ObjectKey(model), fetcherFactory!!.buildFetcher(path, assets!!) as DataFetcher<Any>)
        }
        // An id that Resources cannot resolve gives no load data instead of an exception.
        val uri = resourceUri(model as Int) ?: return null
        return uriLoader!!.buildLoadData(uri, width, height, options)
    }

    private fun resourceUri(id: Int): Uri? = try {
        val res = resources!!
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(id) + '/' +
            res.getResourceTypeName(id) + '/' + res.getResourceEntryName(id))
    } catch (e: Resources.NotFoundException) {
        null
    }

    private companion object {
        const val ASSET_PATH_SEGMENT = "android_asset"
        const val ASSET_PREFIX_LENGTH = "file:///android_asset/".length
    }
}
