package app.settings

// Other names of the network/proxy settings screen used by its callers.
typealias VMSettingsFragment = ProxySettingsFragment
typealias ProxyPreferenceController = ProxySettingsFragment
