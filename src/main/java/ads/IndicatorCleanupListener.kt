/*
 * Gives app.ads.DismissHandler the name IndicatorCleanupListener within this package.
 */
package ads

typealias IndicatorCleanupListener = app.ads.DismissHandler
