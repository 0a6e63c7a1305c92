package app.language

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import strings.StringDecoder

/** Sets the bottom padding of [view] from the insets of type mask 16 and consumes the insets. */
class WindowInsetsPaddingListener(val view: View, val type: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (type) {
            0, 1, 3, 4, 5, 6, 7, 8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val insets = windowInsetsCompat.getInsets(16)

        // Pads the stored view, not the view the insets were dispatched to
        this.view.setPadding(0, 0, 0, insets.bottom)

        return WindowInsetsCompat.CONSUMED
    }
}
