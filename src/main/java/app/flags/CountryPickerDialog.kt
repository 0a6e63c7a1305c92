/*
 * Lets this package name CountryListFragment as CountryPickerDialog; both name one type.
 */
package app.flags

typealias CountryPickerDialog = CountryListFragment
