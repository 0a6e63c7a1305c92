// Material's BaseTransientBottomBar under the name the R8-inlined code uses.
package app.snackbar

typealias BaseTransientBar = com.google.android.material.snackbar.BaseTransientBottomBar<*>
