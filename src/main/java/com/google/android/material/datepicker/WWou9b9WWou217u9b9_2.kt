// Stands for MaterialDatePicker's input-mode toggle state (private in the library): ViewActionListener kind 3 is the toggle's click.
package com.google.android.material.datepicker

import android.widget.Button
import com.google.android.material.R
import com.google.android.material.internal.CheckableImageButton

class WWou9b9WWou217u9b9_2(
    /** The confirm button. */
    @JvmField val N: Button,
    /** The calendar / text-input toggle in the header. */
    @JvmField val L: CheckableImageButton,
    private val selector: DateSelector<*>,
    /** Shows the picker of the given input mode. */
    private val showPicker: (Int) -> Unit,
) {
    /** The input mode: 0 calendar, 1 text. */
    @JvmField var A: Int = 0

    /** The date selector. */
    fun `WWWWℯWWWW၂ℯ`(): Selection = Selection()

    inner class Selection {
        /** isSelectionComplete. */
        fun `WWWWཀྵWWWWࠤཀྵ`(): Boolean = selector.isSelectionComplete
    }

    /** Describes the mode the toggle switches to. */
    fun d(toggle: CheckableImageButton) {
        toggle.contentDescription = toggle.context.getString(
            if (toggle.isChecked) R.string.mtrl_picker_toggle_to_calendar_input_mode else R.string.mtrl_picker_toggle_to_text_input_mode
        )
    }

    /** Shows the picker of the current mode. */
    fun c() = showPicker(A)
}
