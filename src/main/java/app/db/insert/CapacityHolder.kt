/*
 * Gives common.ViewModelFactoryProducer a second name in this package; both name one type.
 */
package app.db.insert

typealias CapacityHolder = common.ViewModelFactoryProducer
