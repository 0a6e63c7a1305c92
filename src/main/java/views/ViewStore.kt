package views

import android.view.View
import java.util.WeakHashMap

// Per-view values kept outside the views (ViewCompat's weak view map).
object ViewStore {
    @JvmField val store = WeakHashMap<View, Any?>()
}
