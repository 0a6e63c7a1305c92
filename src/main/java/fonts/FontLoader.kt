package fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** Loads font resources (ResourcesCompat). */
object FontLoader {
    /** A TypedValue per thread for callers that resolve a font without keeping their own. */
    @JvmField
    val cache = ThreadLocal<TypedValue>()

    /**
     * Loads font [id] with [style]; [callback] hears about asynchronous downloadable fonts. The two flags are the
     * layout-inflater and cached-only switches of the library call; this path always loads synchronously.
     */
    @JvmStatic
    fun load(context: Context, id: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback?,
             fromLayout: Boolean, cachedOnly: Boolean): Typeface? =
        ResourcesCompat.getFont(context, id, value, style, callback)
}
