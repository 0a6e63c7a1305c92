package settings

// The VM network screen (VMNetworkActivity) is the network/proxy settings fragment.
typealias NetworkSettingsFragment = app.settings.ProxySettingsFragment
