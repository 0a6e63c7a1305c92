package appearance

import app.licenses.ThemeSetter

/** Switches the app to the theme picked in its settings: open activities see the new version and recreate. */
object ThemeApplier {
    /** Name of the theme picked last. */
    @JvmField
    var theme = ""

    @JvmStatic
    fun applyTheme(name: String) {
        theme = name
        ThemeSetter.current++
    }
}
