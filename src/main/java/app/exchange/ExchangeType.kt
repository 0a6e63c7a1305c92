package app.exchange

// The points job a points view model is running.
enum class ExchangeType { DEFAULT, WATCH_AD }
