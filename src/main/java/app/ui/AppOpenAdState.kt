/*
 * Makes app.ads.AppOpenAdState usable under the app.ui package.
 */
package app.ui

typealias AppOpenAdState = app.ads.AppOpenAdState
