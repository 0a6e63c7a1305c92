// The media style of a guest notification as app.feed.NotificationJsonParser reads it: the actions shown in the compact view.
package styles

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

class IntArrayHolder {
    var values: IntArray? = null

    fun toStyle(): NotificationCompat.Style = MediaStyle().setShowActionsInCompactView(*(values ?: IntArray(0)))
}
