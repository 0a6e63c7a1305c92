package app.feed

import ActivityTasks.HistoryBox
import ActivityTasks.archived
import ActivityTasks.recent
import functions.SuspendFunction
import org.json.JSONObject

class HistoryAction(
    val context: VmSession,
    val box: HistoryBox,
    // 0 adds to the recent list, anything else to the archived list
    val kind: Int
) : SuspendFunction {
    override fun invoke(o: Any): Any {
        return if (kind == 0) {
            val json = o as? JSONObject ?: return Unit
            val recent = box.recent
            recent.add(NotificationJsonParser.parseInboxItem(context, json))
            // keep only the newest 25 entries
            if (recent.size > 25) {
                recent.removeAt(0)
            }
            Unit
        } else {
            val json = o as? JSONObject ?: return Unit
            val archived = box.archived
            archived.add(NotificationJsonParser.parseInboxItem(context, json))
            // keep only the newest 25 entries
            if (archived.size > 25) {
                archived.removeAt(0)
            }
            Unit
        }
    }
}
