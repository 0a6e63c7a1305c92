/*
 * Lets this package name GoodsListAdapter as ExchangeOfferAdapter; both name one type.
 */
package app.exchange

typealias ExchangeOfferAdapter = GoodsListAdapter
