/*
 * Gives app.ads.AdEventRelay the name AdLoadHandler within this package.
 */
package ads

typealias AdLoadHandler = app.ads.AdEventRelay
