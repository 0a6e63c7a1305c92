/*
 * Lets this package name SettingsAdapter as CarrierAdapter; both name one type.
 */
package app.flags

typealias CarrierAdapter = SettingsAdapter
