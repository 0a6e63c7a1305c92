package app.widget

import android.view.View

/** A click listener for a text field; with [selectAllOnClick] the field's text is selected after the click. */
class EditTextClickBinding(@JvmField val clickListener: View.OnClickListener, @JvmField val selectAllOnClick: Boolean)
