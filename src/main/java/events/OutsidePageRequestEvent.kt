/*
 * Gives VMOutsidePageRequestEvent a second name; both refer to one class.
 */
package events

typealias OutsidePageRequestEvent = VMOutsidePageRequestEvent
