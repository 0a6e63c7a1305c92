/*
 * Lets this package name PurchaseItem as ExchangeOffer; both name one type.
 */
package app.exchange

typealias ExchangeOffer = PurchaseItem
