/*
 * Lets this package name CarrierListContinuation as CarrierListCoroutine; both name one type.
 */
package app.flags

typealias CarrierListCoroutine = CarrierListContinuation
