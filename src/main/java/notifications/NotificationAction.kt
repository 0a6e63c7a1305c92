/*
 * Lets notification code name NotificationCompat.Action by a local name.
 */
package notifications

typealias NotificationAction = androidx.core.app.NotificationCompat.Action
