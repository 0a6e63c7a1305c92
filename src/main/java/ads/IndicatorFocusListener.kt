/*
 * Gives app.ads.FocusListener the name IndicatorFocusListener within this package.
 */
package ads

typealias IndicatorFocusListener = app.ads.FocusListener
