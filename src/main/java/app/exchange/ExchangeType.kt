package app.exchange

// The points job a points view model is running (the watch-ad screen renders by its ordinal): load the mission,
// get its address and show the ad, credit the watched ad.
enum class ExchangeType { DEFAULT, WATCH_AD, SUBMIT }
