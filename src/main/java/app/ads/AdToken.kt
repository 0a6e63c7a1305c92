package app.ads

/** The tag the dashboard's null checks pass along (its view needs a context). */
enum class AdToken { VALUE }
