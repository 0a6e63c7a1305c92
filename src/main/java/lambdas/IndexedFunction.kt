package lambdas

import android.view.View

/** Merged one-argument lambdas: 2 = is null, 22 = a view's parent view, 23 = the NavController set on a view. */
class IndexedFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        2 -> p == null
        22 -> (p as View).parent as? View
        23 -> (p as View).getTag(androidx.navigation.R.id.nav_controller_view_tag)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
