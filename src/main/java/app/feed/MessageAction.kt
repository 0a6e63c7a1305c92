/*
 * Parses each JSONObject it is given and appends the result to one of the builder's two lists,
 * chosen when it is constructed. Other input returns Unit and changes nothing.
 */
package app.feed

import ActivityTasks.NotificationCompatBuilder
import functions.SuspendFunction
import org.json.JSONObject

class MessageAction : SuspendFunction {
    // 0 adds parsed messages, 1 adds parsed events
    val kind: Int
    val builder: NotificationCompatBuilder
    val context: VmSession

    /**
     * Builder-first argument order sets kind 0, so results go to messages.
     */
    constructor(builder: NotificationCompatBuilder, context: VmSession) {
        kind = 0
        this.builder = builder
        this.context = context
    }

    /**
     * Session-first order sets kind 1, the events list; only the parameter order tells the two
     * constructors apart.
     */
    constructor(context: VmSession, builder: NotificationCompatBuilder) {
        kind = 1
        this.context = context
        this.builder = builder
    }

    override fun invoke(o: Any): Any {
        return if (kind == 0) {
            val json = o as? JSONObject ?: return Unit
            builder.messages.add(NotificationJsonParser.parseSender(context, json))
            Unit
        } else {
            val json = o as? JSONObject ?: return Unit
            builder.events.add(NotificationJsonParser.parseWearable(context, json))
            Unit
        }
    }
}
