package entries

/** A navigation back-stack entry (androidx NavBackStackEntry) under the name AdsDisplayLambda kind 2 uses. */
typealias ViewEntry = androidx.navigation.NavBackStackEntry
