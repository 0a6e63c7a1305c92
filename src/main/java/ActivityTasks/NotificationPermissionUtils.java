// NotificationPermissionUtils: androidx.core's ContextCompat under the name its callers use.
package ActivityTasks;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class NotificationPermissionUtils {
    private NotificationPermissionUtils() {
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling process.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Takes the resource id before the context, the reverse of ContextCompat's argument order.
     */
    public static ColorStateList getColorStateList(int id, Context context) {
        return ContextCompat.getColorStateList(context, id);
    }
}
