// androidx.navigation.NavController under the name the R8-inlined NavigationUI code uses.
package app.bundle

typealias NavController = androidx.navigation.NavController
