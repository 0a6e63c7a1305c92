/*
 * Makes viewcompat.ViewCompatHelper usable under the compat package's name.
 */
package compat

typealias ViewCompatHelper = viewcompat.ViewCompatHelper
