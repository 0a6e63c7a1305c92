/*
 * Turns JSON requests from a VM instance into Android notifications. showNotification parses the
 * request and, on API 26 and later, picks a notification channel from the request's type field,
 * creating it on first use. It writes the channel id back into the JSON, has
 * NotificationJsonParser build the notification and posts it. Notification ids come from
 * notificationId, which maps an instance name plus a request key to a stable integer drawn from a
 * shared counter. That mapping lets a repeated key replace its earlier notification and lets
 * cancelNotification find it. cancelAllNotifications walks the same map, selecting entries by
 * instance prefix.
 */
package app.feed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.android.vmapp.VMApp
import com.android.vmcore.VMInstance
import com.google.android.gms.internal.ads.rp1
import d2.ChannelApi29Helper
import notification.PlatformHelper
import app.licenses.DecoderContext
import org.json.JSONObject
import x5.CommandLabels

object NotificationBridge {
    /**
     * Four channel ids, one for each kind of channel showNotification can use; each is decoded
     * once, when the object is initialised.
     */
    val defaultChannelId = CommandLabels.decode(
        byteArrayOf(),
        byteArrayOf(),
    )
    val secondaryChannelId = CommandLabels.decode(
        byteArrayOf(),
        byteArrayOf(),
    )
    val thirdChannelId = CommandLabels.decode(
        byteArrayOf(),
        byteArrayOf(),
    )
    val alertChannelId = CommandLabels.decode(
        byteArrayOf(),
        byteArrayOf(),
    )
    /**
     * Next id to hand out. It starts at 1233, only grows, and is incremented only inside the
     * synchronized block in notificationId.
     */
    var notificationIdCounter = 1233

    // Maps "<prefix><instance>_<key>" to the notification id handed out for it.
    val notificationIdMap = mutableMapOf<String, Int>()

    /**
     * Flattens a Bundle into JSON. Numbers stay numbers and nested Bundles recurse into nested
     * objects. Everything else, booleans and null values included, is stored as its string form,
     * so a null value becomes the text "null".
     */
    fun bundleToJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            val value = bundle[key]
            when (value) {
                is Number -> json.put(key, value)
                is Bundle -> json.put(key, bundleToJson(value))
                else -> json.put(key, "$value")
            }
        }
        return json
    }

    /**
     * Returns the extras of the intent in the first clip item as JSON. It does so only when the
     * clip exists and its description has the expected MIME type and label. Otherwise, or when
     * that item has no intent or no extras, it returns null.
     */
    fun clipIntentToJson(intent: Intent): JSONObject? {
        val _extra = CommandLabels.decode(byteArrayOf(), byteArrayOf())
        val clip = intent.clipData
        val extras = if (
            clip != null &&
            clip.description.hasMimeType(CommandLabels.decode(byteArrayOf(), byteArrayOf())) &&
            clip.description.label == CommandLabels.decode(byteArrayOf(), byteArrayOf())
        ) {
            clip.getItemAt(0)?.intent?.extras
        } else null
        return extras?.let { bundleToJson(it) }
    }

    /**
     * Throws JSONException when json is malformed or a required string field read with getString
     * is absent.
     */
    fun showNotification(app: VMApp, instance: VMInstance, json: String) {
        val obj = JSONObject(json)
        val mgr = app.getSystemService(CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        )) as NotificationManager
        // Notification channels exist only from API 26; on older versions the channel field is set
        // to null instead.
        if (Build.VERSION.SDK_INT >= 26) {
            val type = obj.optInt(CommandLabels.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            // Type 1 selects the alert channel and 2 the secondary channel, while 4 and 5 share
            // the default channel. Any other value goes to the third channel, including a missing
            // field, which optInt reports as 0.
            val channel = when (type) {
                1 -> {
                    val ch = alertChannelId
                    // The channel is built only when no channel with this id exists, so the
                    // settings below take effect only on first creation.
                    val existing = mgr.getNotificationChannel(ch)
                    if (existing != null) existing
                    else {
                        PlatformHelper.noOp()
                        val c = PlatformHelper.createLowImportanceChannel(ch, CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                        c.description = CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        PlatformHelper.enableLights(c)
                        PlatformHelper.enableSound(c)
                        PlatformHelper.setLockscreenPublic(c)
                        PlatformHelper.enableBypassDnd(c)
                        if (Build.VERSION.SDK_INT >= 29) ChannelApi29Helper.configure(c)
                        mgr.createNotificationChannel(c); c
                    }
                }

                2 -> {
                    val ch = secondaryChannelId
                    val existing = mgr.getNotificationChannel(ch)
                    if (existing != null) existing
                    else {
                        PlatformHelper.noOp()
                        val c = PlatformHelper.createHighImportanceChannel(ch, CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                        c.description = CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        PlatformHelper.enableLights(c)
                        PlatformHelper.enableSound(c)
                        PlatformHelper.setLockscreenPublic(c)
                        PlatformHelper.enableBypassDnd(c)
                        if (Build.VERSION.SDK_INT >= 29) ChannelApi29Helper.configure(c)
                        mgr.createNotificationChannel(c); c
                    }
                }

                4, 5 -> getOrCreateDefaultChannel(mgr)

                else -> {
                    val ch = thirdChannelId
                    val existing = mgr.getNotificationChannel(ch)
                    if (existing != null) existing
                    else {
                        PlatformHelper.noOp()
                        val c = PlatformHelper.createDefaultChannel(ch, CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ))
                        c.description = CommandLabels.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        PlatformHelper.enableBadge(c)
                        PlatformHelper.enableSound(c)
                        PlatformHelper.setLockscreenPublic(c)
                        PlatformHelper.enableBypassDnd(c)
                        if (Build.VERSION.SDK_INT >= 29) ChannelApi29Helper.configure(c)
                        mgr.createNotificationChannel(c); c
                    }
                }
            }
            // Writes the chosen channel's id into the request object before it is parsed.
            obj.put(CommandLabels.decode(byteArrayOf(), byteArrayOf()), channel.id)
        } else {
            obj.put(CommandLabels.decode(
                byteArrayOf(),
                byteArrayOf()
            ), null as String?)
        }
        CommandLabels.decode(byteArrayOf(), byteArrayOf())
        CommandLabels.decode(byteArrayOf(-61, -94), byteArrayOf())
        CommandLabels.decode(byteArrayOf(), byteArrayOf())
        val channelId = obj.getString(CommandLabels.decode(byteArrayOf(), byteArrayOf()))
        // Builds the Notification from the JSON, using a VmSession that carries the app, the
        // instance and the channel id read from obj.
        val n = NotificationJsonParser.parseNotification(VmSession(app, instance, channelId), obj)
        val notifKey = obj.getString(CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        // Posting under the id mapped from this key replaces any earlier notification that the
        // same instance posted with the same key.
        mgr.notify(notificationId(instance, notifKey), n)
    }

    /**
     * For a key never seen before, notificationId allocates a fresh id, so the cancel then matches
     * no posted notification.
     */
    fun cancelNotification(app: VMApp, instance: VMInstance, json: String) {
        val obj = JSONObject(json)
        val mgr = app.getSystemService(CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        )) as NotificationManager
        val tag = obj.getString(CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        mgr.cancel(notificationId(instance, tag))
    }

    fun cancelAllNotifications(app: VMApp, instance: VMInstance) {
        val mgr = app.getSystemService(CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        )) as NotificationManager
        // The trailing underscore keeps instances apart: for an instance named "vm1", keys for
        // "vm10" do not start with the "vm1_" part.
        val prefix = CommandLabels.decode(byteArrayOf(42, -82), byteArrayOf()) + instance.info.name + "_"
        // filter copies the matching entries into a new map. The entries stay in
        // notificationIdMap, so later posts with the same key reuse their old ids.
        val toRemove = notificationIdMap
            .filter { it.key.startsWith(prefix) }
        for ((_, nid) in toRemove) {
            mgr.cancel(nid)
        }
    }

    /**
     * Returns a stable id per instance and key. The first call for a slot takes the counter value
     * and stores it, and later calls return the stored value. For example, with the counter at
     * 1233, a first key gets 1233 and a second gets 1234, while repeating the first key returns
     * 1233 again.
     */
    fun notificationId(instance: VMInstance, key: String): Int {
        val builder = StringBuilder()
        // Appends the key prefix to the builder.
        rp1.`WWo௹WWoਠ௹`(DecoderContext.instance, byteArrayOf(106, -55), byteArrayOf(), builder)
        val slot = builder.append(instance.info.name).append('_').append(key).toString()
        // Lookup, increment and insert run under one lock. Two threads therefore cannot give one
        // slot two different ids, or two slots the same id.
        synchronized(notificationIdMap) {
            return notificationIdMap[slot]
                ?: notificationIdCounter++.also {
                    notificationIdMap[slot] = it
                }
        }
    }

    /**
     * Shared channel for types 4 and 5. An existing channel is returned as is; otherwise one is
     * created with badge and vibration enabled and then registered.
     */
    fun getOrCreateDefaultChannel(mgr: NotificationManager): NotificationChannel {
        val ch = defaultChannelId
        val existing = mgr.getNotificationChannel(ch)
        if (existing != null) return existing
        PlatformHelper.noOp()
        val channel = PlatformHelper.createDefaultChannel(ch, CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        channel.description = CommandLabels.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        PlatformHelper.enableBadge(channel)
        PlatformHelper.enableBadge(channel)
        PlatformHelper.enableVibration(channel)
        // As at the other channel creation sites, the extra configuration is applied only on API
        // 29 and later.
        if (Build.VERSION.SDK_INT >= 29) {
            ChannelApi29Helper.configure(channel)
        }
        mgr.createNotificationChannel(channel)
        return channel
    }
}
