/*
 * Lets this package name ServerConfig as Carrier; both name one type.
 */
package app.flags

typealias Carrier = ServerConfig
