// ForegroundServiceCompat: androidx.core's ServiceCompat.startForeground, with the notification id VMCoreService uses.
package ActivityTasks;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

import com.clone.android.dual.space.R;

public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {
    }

    /**
     * Uses the vm_notification_title string resource id as the notification id, so both methods
     * post under one id and a later call updates the same notification.
     */
    public static void startForegroundWithType(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, R.string.vm_notification_title, notification, type);
    }

    /**
     * Same call as startForegroundWithType; only the name differs.
     */
    public static void startForegroundCompat(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, R.string.vm_notification_title, notification, type);
    }
}
