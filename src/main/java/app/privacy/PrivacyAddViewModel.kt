package app.privacy

/** The add screen's view model ([PrivacyViewModel] of this package) under the name its screen and factory use. */
typealias PrivacyAddViewModel = PrivacyViewModel
