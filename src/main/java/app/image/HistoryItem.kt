package app.image

// The item a request is fetched for.
class HistoryItem(@JvmField val key: String?)
