// Stands for Material's DropdownMenuEndIconDelegate (package-private in the library): ViewActionListener kind 5 is its icon's click.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

class WWWWu4c8WWWWu940u4c8_2(private val autoComplete: AutoCompleteTextView) {
    /** showHideDropdown. */
    fun `WWWoૄWWWoѽૄ`() {
        if (autoComplete.isPopupShowing) autoComplete.dismissDropDown() else autoComplete.showDropDown()
    }
}
