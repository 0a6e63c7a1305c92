/*
 * Three static entry points install a view's window-insets listener. The two aliases forward to
 * applyInsetsOptions, which calls ViewCompat.setOnApplyWindowInsetsListener, so each call replaces
 * the listener an earlier one set.
 */
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

// Names the app uses for ViewCompat.setOnApplyWindowInsetsListener.
object ViewCompatHelper {
    @JvmStatic
    fun applyInsetsOptions(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) = applyInsetsOptions(view, listener)

    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) = applyInsetsOptions(view, listener)
}
