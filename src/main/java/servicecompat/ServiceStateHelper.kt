package servicecompat

import android.app.Service
import androidx.core.app.ServiceCompat

/** ServiceCompat under the name the inlined callers use: a finished service leaves the foreground. */
object ServiceStateHelper {
    @JvmStatic
    fun update(service: Service) = ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
}
