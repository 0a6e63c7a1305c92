package prefs

import android.widget.EditText
import androidx.preference.Preference

/** An edit-text preference's dialog field with its preference: the dialog's OK checks the text first (MultiActionClickListener). */
class PreferenceEditorHolder(@JvmField val preference: Preference, @JvmField val editText: EditText)
