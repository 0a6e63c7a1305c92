package app.carrier

import androidx.fragment.app.DialogFragment

/** The country list's click target: the picker dialog a country pick closes. */
class CountryListener(val dialog: DialogFragment)
