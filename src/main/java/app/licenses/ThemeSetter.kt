package app.licenses

import android.app.Activity

// Remembers the app-wide theme version an activity was themed with; bumping `current` makes BaseActivity recreate.
class ThemeSetter {
    var snapshot = current

    fun attach(activity: Activity) = applyTheme(activity)

    fun applyTheme(activity: Activity) {
        snapshot = current
    }

    companion object {
        @JvmField
        var current = 0
        val currentTheme get() = current
    }
}
