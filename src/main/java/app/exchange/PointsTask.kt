/*
 * Lets this package name ExchangeType as PointsTask; both name one enum.
 */
package app.exchange

typealias PointsTask = ExchangeType
