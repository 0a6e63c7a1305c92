package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** ResourcesCompat.FontCallback, under the name the attribute reader uses. */
typealias WWou12d5WWouc42u12d5_2 = androidx.core.content.res.ResourcesCompat.FontCallback

/** The shared drawable manager: callers lock it while its loader [WWWW̏WWWWβ̏] loads. */
class WWWWWue81WWWWWu21due81_2 private constructor() {
    @JvmField val `WWWW̏WWWWβ̏` = Loader()

    /** Loads drawables with AppCompat's tinting and vector support. */
    class Loader {
        /** The drawable of [id]; [failIfNotKnown] is kept for the library signature (AppCompat always resolves). */
        fun `WWWWҍWWWWּҍ`(context: Context, id: Int, failIfNotKnown: Boolean): Drawable? =
            AppCompatResources.getDrawable(context, id)
    }

    companion object {
        private val instance = WWWWWue81WWWWWu21due81_2()

        /** The one manager. */
        @JvmStatic
        fun `WWWW̏WWWWβ̏`(): WWWWWue81WWWWWu21due81_2 = instance
    }
}
