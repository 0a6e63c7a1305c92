// R8 outlines merged into this class: the notification service and the ADB pairing result's content intent.
package com.google.firebase.concurrent

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

object WWWWu48dWWWWu5bcu48d {
    @JvmStatic
    fun getNotificationManager(context: Context): Any? = context.getSystemService(NotificationManager::class.java)

    /** Tapping the notification brings the app back to the front. */
    @JvmStatic
    fun `WWWWͶWWWWᆑͶ`(context: Context): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
