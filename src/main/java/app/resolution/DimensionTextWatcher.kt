package app.resolution

import android.text.Editable
import android.text.TextWatcher
import app.text.NumberParser
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.clone.android.dual.space.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Checks a field of the add-resolution dialog as it is typed: [type] 0 width and 1 height (240-6400), 2 dpi (72-720),
 * the ranges the confirm button accepts. An empty field shows no error.
 */
class DimensionTextWatcher(
    private val fragment: ResolutionFragment,
    private val layout: TextInputLayout,
    private val type: Int,
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(edit: Editable) {
        val text = edit.toString().trim()
        if (text.isEmpty()) {
            layout.isErrorEnabled = false
            return
        }
        val range = if (type == 2) 72..720 else 240..6400
        val value = NumberParser.parseIntOrNull(text)
        if (value == null || value !in range) {
            layout.error = fragment.getString(R.string.correct_range_hint, range.first, range.last)
        } else {
            layout.isErrorEnabled = false
        }
    }
}
