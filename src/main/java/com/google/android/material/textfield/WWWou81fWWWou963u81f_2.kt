// Stands for Material's PasswordToggleEndIconDelegate (package-private in the library): ViewActionListener kind 6 is its icon's click.
package com.google.android.material.textfield

import android.widget.EditText

class WWWou81fWWWou963u81f_2(private val layout: TextInputLayout, editText: EditText) {
    /** The password field whose text the icon shows or hides. */
    @JvmField var `WWoϫWWoӉϫ`: EditText = editText

    /** refreshIconState. */
    fun `WWWoࠟWWWoॣࠟ`() = layout.refreshEndIconDrawableState()
}
