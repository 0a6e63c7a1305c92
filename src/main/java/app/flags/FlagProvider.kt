package app.flags

/** Base of the country-flag lookups (CountryFlagMap). */
abstract class FlagProvider
