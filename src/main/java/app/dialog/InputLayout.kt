package app.dialog

import com.google.android.material.textfield.TextInputLayout

/** Stands for Material's EndCompoundLayout (package-private in the library): its text field, whose error kind 0 clears. */
class InputLayout(@JvmField val textInputLayout: TextInputLayout)
