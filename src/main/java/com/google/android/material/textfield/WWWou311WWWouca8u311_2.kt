// Stands for Material's ClearTextEndIconDelegate (package-private in the library): ViewActionListener kind 4 is its icon's click.
package com.google.android.material.textfield

import android.widget.EditText

class WWWou311WWWouca8u311_2(private val layout: TextInputLayout, editText: EditText?) {
    /** The field the icon clears. */
    @JvmField var `WWWoԻWWWoͷԻ`: EditText? = editText

    /** refreshIconState. */
    fun `WWWoࠟWWWoॣࠟ`() = layout.refreshEndIconDrawableState()
}
