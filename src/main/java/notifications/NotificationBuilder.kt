/*
 * Extends NotificationCompat.Builder so callers can assign the content intent, title, text and
 * small icon as properties. Each setter keeps the value and forwards it to the builder's matching
 * setter.
 */
package notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/** NotificationCompat.Builder under the name the inlined callers use, its fields as properties. */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /**
     * The getter returns only what was assigned through this property, not a value passed to
     * setContentIntent directly.
     */
    var contentIntent: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }
    var contentTitle: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }
    var contentText: CharSequence? = null
        set(value) { field = value; setContentText(value) }
    val notification = Icon()
    /**
     * This is the builder's own list, so adding to it changes the notification that gets built.
     */
    val actions: ArrayList<NotificationCompat.Action> get() = mActions

    /** The built notification's small icon. */
    inner class Icon {
        var icon: Int = 0
            set(value) { field = value; setSmallIcon(value) }
    }

    companion object {
        /**
         * Cuts text longer than 5120 characters down to its first 5120, so 6000 characters become
         * 5120; null and shorter text are returned unchanged.
         */
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
