package app.feed

import ActivityTasks.NotificationBox
import kotlin.Unit as UnitValue
import functions.SuspendFunction
import org.json.JSONObject

class NotificationAction(
    val context: VmSession,
    val box: NotificationBox,
    // 0 adds parsed events, anything else adds parsed notifications
    val kind: Int
) : SuspendFunction {
    override fun invoke(o: Any): Any {
        return if (kind == 0) {
            val json = o as? JSONObject ?: return UnitValue
            box.events.add(NotificationJsonParser.parseWearable(context, json))
            UnitValue
        } else {
            val json = o as? JSONObject ?: return UnitValue
            box.notifications.add(NotificationJsonParser.parseNotification(context, json))
            UnitValue
        }
    }
}
