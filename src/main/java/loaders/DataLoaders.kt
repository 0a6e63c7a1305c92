package loaders

import android.content.res.AssetManager
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader

/** Glide's ModelLoader, ModelLoaderFactory and MultiModelLoaderFactory under the names callers use. */
typealias DataLoader = ModelLoader<Any, Any>
typealias DataLoaderRegistry = MultiModelLoaderFactory

interface DataLoaderFactory : ModelLoaderFactory<Any, Any> {
    override fun teardown() {}
}

/** Makes the fetcher that opens one asset path. */
interface AssetFetcherFactory {
    fun buildFetcher(s: String, manager: AssetManager): com.bumptech.glide.load.data.WWWWu3d9WWWWu10d4u3d9_2
}

/** Glide's UnitModelLoader. */
object UnitDataLoader {
    @JvmStatic
    val instance: DataLoader = UnitModelLoader.getInstance<Any>() as DataLoader
}
