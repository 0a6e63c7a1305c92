package adrequest

// Mobile Ads' AdRequest and its Builder under the app's names.
typealias AdLoadCallbackWrapper = com.google.android.gms.ads.AdRequest
typealias AdRequestOptions = com.google.android.gms.ads.AdRequest.Builder
