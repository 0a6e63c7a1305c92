/*
 * Installs a view's window-insets listener through ViewCompat; passing null clears it, and a new
 * call replaces the earlier listener.
 */
package views

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

// Sets a view's window-insets listener (ViewCompat.setOnApplyWindowInsetsListener).
object InsetsBinder {
    @JvmStatic fun bind(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
