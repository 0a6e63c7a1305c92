// The notification bridge's API 29 channel step (an R8 API outline): lets the mirrored channel's notifications bubble.
package d2

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

object ChannelApi29Helper {
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun configure(channel: NotificationChannel) = channel.setAllowBubbles(true)
}
