package store

import android.content.Context
import com.clone.android.dual.space.R

/** The buy button's text for the chosen plan. */
object ButtonLabels {
    fun buttonText(context: Context, selected: Any?, active: Boolean): Int =
        if (selected != null && !active) R.string.dialog_button_purchase_now else R.string.dialog_button_purchase
}
