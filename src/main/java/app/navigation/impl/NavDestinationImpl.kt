package app.navigation.impl

import androidx.navigation.NavDestination

/** The identity part of a destination (newer navigation's NavDestinationImpl); the obfuscated field is its id. */
class NavDestinationImpl(private val destination: NavDestination) {
    val `WWWW̏WWWWβ̏`: Int get() = destination.id
}
