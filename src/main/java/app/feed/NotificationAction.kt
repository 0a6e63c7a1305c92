/*
 * Parses each JSONObject it is given and appends it to one of the box's lists, chosen by kind;
 * other input returns Unit.
 */
package app.feed

import ActivityTasks.NotificationBox
import functions.SuspendFunction
import org.json.JSONObject

class NotificationAction(
    val context: VmSession,
    val box: NotificationBox,
    // 0 adds parsed events, anything else adds parsed notifications
    val kind: Int
) : SuspendFunction {
    override fun invoke(o: Any): Any {
        // Any nonzero kind, not just 1, takes the notifications branch.
        return if (kind == 0) {
            val json = o as? JSONObject ?: return Unit
            box.events.add(NotificationJsonParser.parseWearable(context, json))
            Unit
        } else {
            val json = o as? JSONObject ?: return Unit
            box.notifications.add(NotificationJsonParser.parseNotification(context, json))
            Unit
        }
    }
}
