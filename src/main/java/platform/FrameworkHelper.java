/*
 * Static wrappers for framework calls: close guards, SDK extension versions, process exit history
 * and app-op noting.
 */
package platform;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class FrameworkHelper {
   public static CloseGuard createCloseGuard() {
      return new CloseGuard();
   }

   public static int getExtensionVersion31() {
      return SdkExtensions.getExtensionVersion(31);
   }

   public static int getExtensionVersionLatest() {
      return SdkExtensions.getExtensionVersion(1000000);
   }

   public static List getHistoricalExitReasons(ActivityManager manager) {
      // A null package means the caller's own, pid 0 means all processes, and maxNum 0 returns
      // every stored record.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static int noteOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
      // Null attribution tag and message; a denied op is reported through the returned mode
      // instead of a SecurityException.
      return manager.noteOpNoThrow(op, uid, packageName, null, null);
   }

   public static void openCloseGuard(CloseGuard guard) {
      // The string is the call site reported if the guarded resource is never closed.
      guard.open("response.body().close()");
   }
}
