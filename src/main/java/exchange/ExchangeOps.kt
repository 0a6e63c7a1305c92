/*
 * Gives app.exchange.ExchangeType the name ExchangeOps; both refer to one type.
 */
package exchange

typealias ExchangeOps = app.exchange.ExchangeType
