package app.flags

/** A row of the carrier list. */
typealias FlagItem = ServerConfig
