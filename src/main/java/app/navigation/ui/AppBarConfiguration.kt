// androidx.navigation.ui.AppBarConfiguration under the name the R8-inlined NavigationUI code uses.
package app.navigation.ui

typealias AppBarConfiguration = androidx.navigation.ui.AppBarConfiguration
