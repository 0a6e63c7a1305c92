/*
 * Lets this package name StateFlowCollectContinuation as CountryListCoroutine; both name one type.
 */
package app.flags

typealias CountryListCoroutine = StateFlowCollectContinuation
