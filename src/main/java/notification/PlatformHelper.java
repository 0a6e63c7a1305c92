/*
 * Thin static wrappers that let callers reach framework APIs through one class: notification
 * channel setup, BitmapFactory color-space options, foreground-service pending intents and starts,
 * and a special method-handle lookup. Channel helpers only change the passed NotificationChannel.
 * They take effect only if called before that channel is registered with the notification manager,
 * since most channel settings are fixed afterwards. Bitmap helpers mutate the given Options in
 * place.
 */
package notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.android.libadb.ui.AdbActivationTutorialActivity;
import com.android.vmapp.billing.BillingService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class PlatformHelper {
   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void clearSound(NotificationChannel channel) {
      // Passing null for both the sound and its audio attributes makes the channel silent.
      channel.setSound(null, null);
   }

   public static NotificationChannel createHighImportanceChannel(String id, String name) {
      // Importance 4 is NotificationManager.IMPORTANCE_HIGH, so notifications may make sound and
      // peek onto the screen.
      return new NotificationChannel(id, name, 4);
   }

   public static NotificationChannel createLowImportanceChannel(String id, String name) {
      // Importance 1 is IMPORTANCE_MIN, the lowest visible level, despite the method's shared
      // wording with the one below.
      return new NotificationChannel(id, name, 1);
   }

   public static NotificationChannel createDefaultChannel(String id, String name) {
      // Importance 3 is IMPORTANCE_DEFAULT: shown with sound.
      return new NotificationChannel(id, name, 3);
   }

   public static NotificationChannel createLowChannel(String id, String name) {
      // Importance 2 is IMPORTANCE_LOW: shown, but without sound.
      return new NotificationChannel(id, name, 2);
   }

   public static PendingIntent createForegroundServiceIntent(Context context, Intent intent, int flags) {
      // Request code 1 is shared with requestForegroundService, so two calls whose intents compare
      // equal resolve to the same PendingIntent.
      return PendingIntent.getForegroundService(context, 1, intent, flags);
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static void disableLights(NotificationChannel channel) {
      channel.enableLights(false);
   }

   public static void disableVibration(NotificationChannel channel) {
      channel.enableVibration(false);
   }

   public static void enableBadge(NotificationChannel channel) {
      channel.setShowBadge(true);
   }

   public static void enableSound(NotificationChannel channel) {
      channel.setSound(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, android.app.Notification.AUDIO_ATTRIBUTES_DEFAULT);
   }

   public static void enableBypassDnd(NotificationChannel channel) {
      channel.setBypassDnd(true);
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static ColorSpace getSrgbColorSpace() {
      return ColorSpace.get(ColorSpace.Named.SRGB);
   }

   public static void noOp() {
   }

   public static void requestForegroundService(Context context, Intent intent, int flags) {
      // Same lookup as createForegroundServiceIntent, but the resulting PendingIntent is not
      // returned.
      PendingIntent.getForegroundService(context, 1, intent, flags);
   }

   public static void setLockscreenPublic(NotificationChannel channel) {
      // Visibility 1 is Notification.VISIBILITY_PUBLIC, showing full content on the lock screen.
      channel.setLockscreenVisibility(1);
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
      options.inPreferredColorSpace = inPreferredColorSpace;
   }

   public static void startForegroundService(AdbActivationTutorialActivity activity, Intent intent) {
      activity.startForegroundService(intent);
   }

   public static MethodHandle unreflectSpecial(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
      // Binds the method as if invoked via super from BillingService; the lookup needs private
      // access to BillingService or this throws IllegalAccessException.
      return lookup.unreflectSpecial(method, BillingService.class);
   }
}
