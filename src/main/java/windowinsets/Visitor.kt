/*
 * Lets a listener work with InsetsResult: each WindowInsetsCompat the view gets is wrapped and
 * passed to applyInsets, and the compat of the returned wrapper goes back to the view.
 */
package windowinsets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// OnApplyWindowInsetsListener over InsetsResult.
interface Visitor : OnApplyWindowInsetsListener {
    fun applyInsets(view: View, insets: InsetsResult): InsetsResult

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        applyInsets(v, InsetsResult(insets)).compat
}
