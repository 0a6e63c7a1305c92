// androidx.navigation.NavGraph under the name the R8-inlined NavigationUI code uses.
package app.bundle

typealias NavGraph = androidx.navigation.NavGraph
