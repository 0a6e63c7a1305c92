/*
 * Lets the viewmodel package refer to common.ViewModelFactoryProducer by its own name.
 */
package viewmodel

typealias ViewModelFactoryProducer = common.ViewModelFactoryProducer
