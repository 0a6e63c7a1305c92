/*
 * Gives app.floatcore.FloatManager a name in this package; it is the same type.
 */
package floating

typealias FloatManager = app.floatcore.FloatManager
