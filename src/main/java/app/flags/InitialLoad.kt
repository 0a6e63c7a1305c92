/*
 * Lets this package name CountryFetchContinuation as InitialLoad; both name one type.
 */
package app.flags

typealias InitialLoad = CountryFetchContinuation
