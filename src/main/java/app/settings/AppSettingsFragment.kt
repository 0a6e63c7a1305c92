package app.settings

// The app's settings screen (language, night mode, theme) under the name its callers use.
typealias AppSettingsFragment = app.language.LanguageSettingsFragment
