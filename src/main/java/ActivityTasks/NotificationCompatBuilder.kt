// NotificationCompatBuilder: the fields of androidx.core's NotificationCompat.Builder that callers set directly, and the setters the
// guest-notification parser (app.feed.NotificationJsonParser) calls; build() hands them to it.
package ActivityTasks

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import styles.IntArrayHolder

class NotificationCompatBuilder(val context: Context, var channelId: String) {
    val notification = Notification()
    var ongoing = false
    var priority = 0
    var color = 0
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var subText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var showWhen = true

    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    /** The people (app.feed.MessageAction adds them) and the actions of the notification. */
    val messages = ArrayList<Person>()
    val events = ArrayList<NotificationCompat.Action>()

    /** The parser's settings, applied to the real builder in build(). */
    private val steps = ArrayList<(NotificationCompat.Builder) -> Unit>()

    private fun step(step: (NotificationCompat.Builder) -> Unit) {
        steps.add(step)
    }

    fun extend(extender: NotificationCompat.Extender) = step { it.extend(extender) }
    fun setNumber(number: Int) = step { it.setNumber(number) }
    @JvmName("changeChannelId")
    fun setChannelId(id: String) {
        channelId = id
    }
    fun setWhen(time: Long) = step { it.setWhen(time) }
    fun setTimeoutAfter(durationMs: Long) = step { it.setTimeoutAfter(durationMs) }
    fun setOngoing() {
        ongoing = true
    }
    fun setAutoCancel() = setFlag(Notification.FLAG_AUTO_CANCEL, true)
    fun setColorized() = step { it.setColorized(true) }
    fun setUsesChronometer() = step { it.setUsesChronometer(true) }
    fun setLargeIcon(icon: IconCompat) = step { it.setLargeIcon(icon.toIcon(context)) }
    fun clearLargeIcon() = step { it.setLargeIcon(null as Bitmap?) }
    /** The settings text (the parser's "info text"). */
    fun setInfoText(text: CharSequence?) = step { it.setSettingsText(text) }
    fun setRemoteInputHistory(history: Array<CharSequence>?) = step { it.setRemoteInputHistory(history) }
    @JvmName("changeColor")
    fun setColor(argb: Int) {
        color = argb
    }
    fun setContentInfo(info: CharSequence?) = step { it.setContentInfo(info) }
    /** The progress bar: max, progress and whether it is indeterminate (the parser calls it setLights). */
    fun setLights(max: Int, progress: Int, indeterminate: Boolean) = step { it.setProgress(max, progress, indeterminate) }
    @JvmName("changeContentIntent")
    fun setContentIntent(intent: PendingIntent?) {
        contentIntent = intent
    }
    fun setFullScreenIntent(intent: PendingIntent?) = step { it.setFullScreenIntent(intent, false) }
    /** The guest's small icon, as a bitmap (the parser calls it setSound). */
    fun setSound(icon: Bitmap?) = step { if (icon != null) it.setSmallIcon(IconCompat.createWithBitmap(icon)) }

    // The parser's flag setters, under the names it calls: each sets the Notification flag bit it reads.
    fun setSmallIcon(ongoingEvent: Boolean) = setFlag(Notification.FLAG_ONGOING_EVENT, ongoingEvent)
    fun setDefaults(onlyAlertOnce: Boolean) = setFlag(Notification.FLAG_ONLY_ALERT_ONCE, onlyAlertOnce)
    fun setGroupAlertBehavior(autoCancel: Boolean) = setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel)
    fun setGroupSummary(localOnly: Boolean) = setFlag(Notification.FLAG_LOCAL_ONLY, localOnly)
    fun setSortKey(groupSummary: Boolean) = setFlag(Notification.FLAG_GROUP_SUMMARY, groupSummary)
    fun setOnlyAlertOnce() = setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)

    @JvmName("changePriority")
    fun setPriority(value: Int) {
        priority = value
    }
    fun setVisibility(visibility: Int) = step { it.setVisibility(visibility) }
    fun setCategory(category: String?) = step { it.setCategory(category) }
    fun setGroup(group: String?) = step { it.setGroup(group) }
    fun setShortcutId(id: String?) = step { it.setShortcutId(id) }
    fun setStyle(style: NotificationCompat.MessagingStyle) = step { it.setStyle(style) }
    fun setStyle(style: InboxStyleData) = step { it.setStyle(style.toStyle()) }
    fun setStyle(style: CallStyleData) = step { it.setStyle(style.toStyle(context)) }
    fun setStyle(style: TextStyleData) = step { it.setStyle(style.toStyle()) }
    fun setStyle(style: PersonInfo) = step { it.setStyle(style.toStyle(context)) }
    fun setStyle(style: IntArrayHolder) = step { it.setStyle(style.toStyle()) }
    /** The group alert behaviour (the parser calls it setDeleteIntentRequest). */
    fun setDeleteIntentRequest(behavior: Int) = step { it.setGroupAlertBehavior(behavior) }
    /** The public version shown on a secure lock screen (the parser calls it setWearableNotification). */
    fun setWearableNotification(publicVersion: Notification) = step { it.setPublicVersion(publicVersion) }
    /** The badge icon type (the parser calls it setProgress). */
    fun setProgress(iconType: Int) = step { it.setBadgeIconType(iconType) }

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon).setTicker(notification.tickerText)
            .setOngoing(ongoing).setPriority(priority).setColor(color)
            .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText)
            .setContentIntent(contentIntent).setShowWhen(showWhen)
            .apply {
                for (person in messages) addPerson(person)
                for (action in events) addAction(action)
                for (step in steps) step(this)
            }.build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        /** NotificationCompat's limit on notification texts (5120 characters). */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text

        /** [limitLength] under the names the notification parser and app.db.insert.TaskDispatcher call. */
        @JvmStatic
        fun wrapText(text: CharSequence?): CharSequence? = limitLength(text)

        @JvmStatic
        fun normalize(text: CharSequence?): CharSequence? = limitLength(text)
    }
}
