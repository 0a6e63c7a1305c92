package app.adbase

// Mobile Ads' AdRequest, its Builder and AdError under the app's names.
typealias AdLoadCallbackWrapper = com.google.android.gms.ads.AdRequest
typealias AdLoadCallback = com.google.android.gms.ads.AdRequest.Builder
typealias AdError = com.google.android.gms.ads.AdError
