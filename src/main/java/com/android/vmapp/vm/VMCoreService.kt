package com.android.vmapp.vm

import ActivityTasks.ForegroundServiceCompat
import ActivityTasks.NotificationCompatBuilder
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.android.vmapp.ui.MainActivity
import com.clone.android.dual.space.R
import notification.PlatformHelper
import x5.StringDecoder

class VMCoreService : Service() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Creates and configures the foreground service notification
     *
     * This method:
     * - Creates a notification channel (Android 8.0+)
     * - Sets up an intent to launch MainActivity from the notification
     * - Configures all notification properties (icon, text, priority, etc.)
     * - Returns a fully configured Notification object
     */
    fun createForegroundNotification(): Notification {
        // Create notification channel for Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                (getSystemService(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) ?: getSystemService(NotificationManager::class.java)) as NotificationManager
            PlatformHelper.noOp()
            val channel =
                PlatformHelper.createLowChannel(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            PlatformHelper.disableBadge(channel)
            PlatformHelper.setLockscreenPublic(channel)
            notificationManager.createNotificationChannel(channel)
        }

        // Create intent to open MainActivity when notification is tapped
        val notifyIntent =
            Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Build the notification
        return NotificationCompatBuilder(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .apply {
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                ongoing = true
                priority = Notification.PRIORITY_HIGH
                color = Color.WHITE
                notification.icon = R.mipmap.ic_stat_vm_core
                contentTitle =
                    NotificationCompatBuilder.limitLength(getString(R.string.vm_notification_title))
                contentText =
                    NotificationCompatBuilder.limitLength(getString(R.string.vm_notification_content))
                contentIntent = pendingIntent
                channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                showWhen = false
            }.build()
    }

    /**
     * Called when a client binds to this service
     * Returns null as this service doesn't support binding
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        return null
    }

    /**
     * Called when the system configuration changes (e.g., orientation, language)
     * Logs the configuration change for debugging
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Called when the service is first created
     * Calls super implementation and logs the creation
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
    }

    /**
     * Called when the service is being destroyed
     * Logs the call and calls super implementation
     */
    override fun onDestroy() {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onDestroy()
    }

    /**
     * Called when the system is running low on memory
     * Logs the memory warning and calls super implementation
     */
    override fun onLowMemory() {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onLowMemory()
    }

    /**
     * Called when a client binds to this service that has already been bound before
     * Logs the rebind and calls super implementation
     */
    override fun onRebind(intent: Intent?) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onRebind(intent)
    }

    /**
     * Called when the service is started via startService() or startForegroundService()
     *
     * This is the main entry point for starting the service as a foreground service.
     * The service creates a notification and calls startForeground().
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )

        try {
            // Create the foreground notification
            val notification = createForegroundNotification()

            // Special-use service type on Android 14+, no specific type otherwise
            val serviceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                } else {
                    0
                }

            // Start as foreground service with appropriate flags based on Android version
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundServiceCompat.startForegroundWithType(
                    this,
                    notification,
                    serviceType
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceCompat.startForegroundCompat(
                    this,
                    notification,
                    serviceType
                )
            } else {
                // Older versions use basic foreground service
                startForeground(R.string.vm_notification_title, notification)
            }
        } catch (e: Exception) {
            // If the foreground service fails to start, stop the service
            stopSelf()
        }

        // Return START_NOT_STICKY to prevent automatic restart if killed
        return START_NOT_STICKY
    }

    /**
     * Called when the user removes the app's task from the recent apps list
     * Logs the task removal and calls super implementation
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Called when the system times out this foreground service
     * Logs the timeout and calls super implementation
     */
    override fun onTimeout(startId: Int) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onTimeout(startId)
    }

    /**
     * Called when the system determines that the service should trim its memory usage
     * Logs the memory trim request and calls super implementation
     */
    override fun onTrimMemory(level: Int) {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        super.onTrimMemory(level)
    }

    /**
     * Called when all clients have disconnected from a particular interface
     * Returns the result from super implementation
     */
    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
        )
        return super.onUnbind(intent)
    }
}
