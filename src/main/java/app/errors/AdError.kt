package app.errors

// Mobile Ads' AdError under the app's name.
typealias AdError = com.google.android.gms.ads.AdError
