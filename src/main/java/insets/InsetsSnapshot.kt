// androidx.core's WindowInsetsCompat under the name the R8-inlined code uses.
package insets

typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
