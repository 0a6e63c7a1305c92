package n6

// The ad formats an ad preload reports counts for (telemetry writes each name in lower case).
enum class PreloadFormat { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD }
