package app.language

import androidx.fragment.app.Fragment

// The screen a language/theme change recreates: the settings fragment, through its activity.
typealias ActivityHost = Fragment

fun Fragment.currentActivity() = activity
