/*
 * Lets this package name VmFloatManager as FloatWindowManager; both name one type.
 */
package app.floatwindow

typealias FloatWindowManager = VmFloatManager
