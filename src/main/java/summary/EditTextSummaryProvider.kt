package summary

import android.text.InputFilter
import android.widget.EditText
import androidx.preference.EditTextPreference

/**
 * Summary of an edit-text preference: its value through [transform] (or [emptySummary] when empty). Also sets up
 * the dialog's field with [filter] and [inputType]; [summary] is the error text a failed check shows.
 */
class EditTextSummaryProvider @JvmOverloads constructor(
    @JvmField val selectOnError: Boolean,
    private val filter: InputFilter?,
    private val emptySummary: CharSequence,
    @JvmField val summary: CharSequence,
    private val inputType: Int,
    private val transform: ((String) -> String)? = null,
) : androidx.preference.Preference.SummaryProvider<EditTextPreference>, EditTextPreference.OnBindEditTextListener {

    override fun provideSummary(preference: EditTextPreference): CharSequence {
        preference.setOnBindEditTextListener(this)
        val text = preference.text
        if (text.isNullOrEmpty()) return emptySummary
        return transform?.invoke(text) ?: text
    }

    override fun onBindEditText(editText: EditText) {
        if (inputType != 0) editText.inputType = inputType
        if (filter != null) editText.filters = arrayOf(filter)
        editText.setSelection(editText.length())
    }
}
