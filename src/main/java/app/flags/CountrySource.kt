package app.flags

// Where CountryResolver looks for the default country, in its order: the SIM, the network, the locale.
sealed interface CountrySource

object SimCountry : CountrySource

object NetworkCountry : CountrySource

object LocaleCountry : CountrySource
