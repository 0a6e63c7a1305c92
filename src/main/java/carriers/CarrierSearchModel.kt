/*
 * Lets carrier search code name app.flags.FlagViewModel as its model.
 */
package carriers

typealias CarrierSearchModel = app.flags.FlagViewModel
