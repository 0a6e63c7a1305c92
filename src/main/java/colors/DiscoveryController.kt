package colors

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

/** Resolves a color state list resource through AppCompat, so themed and tinted lists work below API 23. */
object DiscoveryController {
    @JvmStatic
    fun resolve(id: Int, context: Context): ColorStateList? = AppCompatResources.getColorStateList(context, id)
}
