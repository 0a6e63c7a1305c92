// NotificationCompatBuilder: the fields of androidx.core's NotificationCompat.Builder that callers set directly; build() hands them to it.
package ActivityTasks

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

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

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon).setTicker(notification.tickerText)
            .setOngoing(ongoing).setPriority(priority).setColor(color)
            .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText)
            .setContentIntent(contentIntent).setShowWhen(showWhen).build()
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        /** NotificationCompat's limit on notification texts (5120 characters). */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
