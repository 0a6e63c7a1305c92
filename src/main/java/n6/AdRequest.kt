package n6

// Mobile Ads' AdRequest and its Builder under the names WatchAdActivity uses.
typealias WWWWu48dWWWWu5bcu48d = com.google.android.gms.ads.AdRequest
typealias WWou3ebWWou4c9u3eb_2 = com.google.android.gms.ads.AdRequest.Builder
