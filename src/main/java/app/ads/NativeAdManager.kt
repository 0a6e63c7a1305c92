package app.ads

// The native ad's loader is PopupAdManager (its isLoading).
typealias NativeAdManager = PopupAdManager
