/*
 * Makes viewcompat.ViewCompatHelper usable as app.view.InsetsCompat.
 */
package app.view

typealias InsetsCompat = viewcompat.ViewCompatHelper
