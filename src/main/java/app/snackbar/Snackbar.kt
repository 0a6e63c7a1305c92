// Material's Snackbar under the name the R8-inlined code uses.
package app.snackbar

typealias Snackbar = com.google.android.material.snackbar.Snackbar
