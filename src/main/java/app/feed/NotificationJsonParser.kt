/*
 * Turns JSON descriptions of notifications from a session's VM instance into host-side Android
 * Notification objects. parseNotification is the entry point. It reads the top-level fields and an
 * optional extras object into a NotificationCompatBuilder, then calls the sibling parsers for
 * styles, senders, conversations, replies and wearable boxes, and attaches what they return.
 * Images are read from files in the VM's resource directory by loadBitmap. Intents built here come
 * from createBroadcastIntent, and JSON arrays are walked by forEachJsonItem with handler objects
 * that fill a builder in place. The shared pendingCodes map and requestCounter give each
 * package-and-callback pair one request code for the life of the object.
 */
package app.feed

import ActivityTasks.AdBlockerFlags
import ActivityTasks.BigPictureStyleData
import ActivityTasks.CallStyleData
import ActivityTasks.ChatEvent
import ActivityTasks.ChatMessage
import ActivityTasks.ChatMessageBuilder
import ActivityTasks.CodePointStreamFactory
import ActivityTasks.ConversationData
import ActivityTasks.FetchBlock
import ActivityTasks.HistoryBox
import ActivityTasks.HistoryItem
import ActivityTasks.InboxStyleData
import ActivityTasks.NotificationBox
import ActivityTasks.NotificationCompatBuilder
import ActivityTasks.PersonInfo
import ActivityTasks.RemoteInputData
import ActivityTasks.ReplyInfo
import ActivityTasks.TextStyleData

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.graphics.drawable.IconCompat
import androidx.datastore.preferences.protobuf.WWWou53bWWWou377u53b_2

import app.db.insert.TaskDispatcher

import app.licenses.StringDecoder

import codec.LongParser

import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

import org.json.JSONArray
import org.json.JSONObject

import styles.IntArrayHolder

import app.text.StringMatcher

import app.feed.HistoryAction as MessageItemHandler
import app.feed.MessageAction as NotificationItemHandler
import app.feed.NotificationAction as BoxItemHandler

object NotificationJsonParser {
    /**
     * Maps a key made of the VM package name and a callback value to the request code handed out
     * for it. createBroadcastIntent reads and fills it only while holding the map's own lock, so
     * two threads cannot hand out the same code for different keys.
     */
    @JvmField
    val pendingCodes = LinkedHashMap<String, Int>()
    /**
     * Next request code to hand out. It is read and incremented inside the same lock as
     * pendingCodes and starts at 0, so the first distinct key gets 0, the next gets 1, and so on.
     */
    @JvmField
    var requestCounter = 0

    /**
     * Builds a PersonInfo from the JSON it is given; parseNotification passes its whole extras
     * object here. Name and key go through NotificationCompatBuilder.wrapText. The uri and the
     * important flag are read only on API 31 and above. The icon and fallback icon are bitmaps
     * loaded by file name, and stay null when the name is empty or the file does not decode.
     */
    @JvmStatic
    fun parsePerson(session: VmSession, personJson: JSONObject): PersonInfo {
        val parsedPerson = PersonInfo()
        parsedPerson.name = (personJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        parsedPerson.key = (personJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        // Set to true unconditionally, whether or not the JSON held a name.
        parsedPerson.hasName = true
        if (Build.VERSION.SDK_INT >= 31) {
            parsedPerson.uri = personJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        }
        if (Build.VERSION.SDK_INT >= 31) {
            parsedPerson.isImportant = personJson.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        }
        if (personJson.has(LongParser.decode(byteArrayOf(), byteArrayOf()))) {
            parsedPerson.icon = loadBitmap(session.instance, personJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())))?.let { IconCompat.createWithBitmap(it) }
        } else {
            parsedPerson.icon = loadBitmap(session.instance, personJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())))?.let { IconCompat.createWithBitmap(it) }
        }
        parsedPerson.fallbackIcon = loadBitmap(session.instance, personJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())))?.let { IconCompat.createWithBitmap(it) }
        parsedPerson.hasKey = true
        return parsedPerson
    }

    /**
     * Builds one ChatEvent. A FetchBlock gets an icon bitmap, a title and a broadcast intent,
     * which is null when the callback value is missing or empty. Scalar hints are set next, then
     * each element of a nested array goes to a TaskDispatcher tied to this builder. Last, an
     * optional nested extension object is packed into the builder's extras.
     */
    @JvmStatic
    fun parseWearable(session: VmSession, json: JSONObject): ChatEvent {
        val builder = FetchBlock(
            json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())).let { loadBitmap(session.instance, it) }?.let { IconCompat.createWithBitmap(it) },
            json.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence,
            createBroadcastIntent(session,
                json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                LongParser.decode(byteArrayOf(), byteArrayOf()))
        )
        // The booleans default to false and priority to 0 when their keys are absent.
        builder.availableOffline = json.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        builder.priority = json.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        builder.hintHideIcon = json.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        builder.hintFullBleed = json.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        // Elements are handled in index order by a TaskDispatcher built with the session and this
        // builder, which adds to the builder before build is called.
        json.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { pages ->
            forEachJsonItem(pages, TaskDispatcher(session, builder))
        }
        // Both levels of nested objects must exist. If either is missing, the ?. chain stops and
        // no extension bundle is added.
        json.optJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
            ?.optJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
            ?.let { wearableExt ->
                val flagsKey = LongParser.decode(byteArrayOf(), byteArrayOf())
                val inProgressKey = LongParser.decode(byteArrayOf(), byteArrayOf())
                val confirmKey = LongParser.decode(byteArrayOf(), byteArrayOf())
                val cancelKey = LongParser.decode(byteArrayOf(), byteArrayOf())
                val ext = AdBlockerFlags()
                ext.inProgressLabel = wearableExt.opt(inProgressKey) as? CharSequence
                ext.confirmLabel = wearableExt.opt(confirmKey) as? CharSequence
                ext.cancelLabel = wearableExt.opt(cancelKey) as? CharSequence
                // Only bits 1, 2 and 4 are copied, each tested on its own. For example, flags 13
                // (8+4+1) adds 1 and 4, and bit 8 is dropped.
                val flags = wearableExt.optInt(flagsKey)
                if (hasFlag(flags, 1)) ext.addFlag(1)
                if (hasFlag(flags, 2)) ext.addFlag(2)
                if (hasFlag(flags, 4)) ext.addFlag(4)
                val extBundle = Bundle()
                // The flags entry is written only when the collected value is not 1, so a value of
                // exactly 1 leaves the key out of the bundle. The labels are written only when
                // present.
                if (ext.flags != 1) extBundle.putInt("flags", ext.flags)
                ext.inProgressLabel?.let { extBundle.putCharSequence("inProgressLabel", it) }
                ext.confirmLabel?.let { extBundle.putCharSequence("confirmLabel", it) }
                ext.cancelLabel?.let { extBundle.putCharSequence("cancelLabel", it) }
                // The bundle is stored in the builder's extras before build, under the platform's
                // wearable extensions key.
                builder.extras.putBundle("android.wearable.EXTENSIONS", extBundle)
            }
        val event = builder.build()
        LongParser.decode(byteArrayOf(), byteArrayOf())
        return event
    }

    /**
     * Builds a call style from a type code, a person object and up to two broadcast intents. The
     * person is read with getJSONObject, so a missing key throws a JSONException instead of
     * yielding null, and parseSender fills in the person.
     */
    @JvmStatic
    fun parseIntArrayStyle(session: VmSession, json: JSONObject): CallStyleData {
        val type = json.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val personJson = json.getJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val person = parseSender(session, personJson)
        val style: CallStyleData
        // Type 2 uses one intent in the first slot. Type 3 fills the first and third slots. Any
        // other value, including 0 when the key is absent, becomes type 1 with the second and
        // third slots filled. Every intent used is required: createBroadcastIntent returns null
        // for an empty callback value, and the !! then throws.
        if (type != 2) {
            if (type != 3) {
                val firstIntent = createBroadcastIntent(session,
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    LongParser.decode(byteArrayOf(), byteArrayOf()))
                val secondIntent = createBroadcastIntent(session,
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    LongParser.decode(byteArrayOf(), byteArrayOf()))
                style = CallStyleData(1, person, null, firstIntent!!, secondIntent!!)
            } else {
                val firstIntent = createBroadcastIntent(session,
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    LongParser.decode(byteArrayOf(), byteArrayOf()))
                val secondIntent = createBroadcastIntent(session,
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                    LongParser.decode(byteArrayOf(), byteArrayOf()))
                style = CallStyleData(3, person, firstIntent!!, null, secondIntent!!)
            }
        } else {
            val firstIntent = createBroadcastIntent(session,
                json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                json.optString(LongParser.decode(byteArrayOf(), byteArrayOf())),
                LongParser.decode(byteArrayOf(), byteArrayOf()))
            style = CallStyleData(2, person, firstIntent!!, null, null)
        }
        // isVideo defaults to false when its key is absent.
        style.isVideo = json.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        // Each button color is assigned only when its key is present, so an absent key keeps
        // CallStyleData's own value rather than being forced to 0.
        if (json.has(LongParser.decode(byteArrayOf(), byteArrayOf()))) {
            style.answerButtonColor = json.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        }
        if (json.has(LongParser.decode(byteArrayOf(), byteArrayOf()))) {
            style.declineButtonColor = json.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        }
        val iconName = json.optString(LongParser.decode(byteArrayOf(), byteArrayOf()))
        // The verification icon stays null when the file name is empty or the image does not
        // decode.
        style.verificationIcon = loadBitmap(session.instance, iconName)?.let { IconCompat.createWithBitmap(it) }
        style.verificationText = json.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        return style
    }

    /**
     * Fills ConversationData with an icon, an unread count and, when the nested conversation
     * object exists, a conversation record. That record is built in two passes. First, a
     * CodePointStreamFactory seeded with a title collects messages, remote input, intents and a
     * timestamp. Then its collected fields are copied into a second CodePointStreamFactory built
     * from arrays.
     */
    @JvmStatic
    fun parseConversation(session: VmSession, json: JSONObject): ConversationData {
        val iconKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val conversationKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val countKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val data = ConversationData()
        data.icon = loadBitmap(session.instance, json.optString(iconKey))
        // The unread count is 0 when its key is absent.
        data.unreadCount = json.optInt(countKey)
        val convJson = json.optJSONObject(conversationKey)
        if (convJson != null) {
            val participants = convJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))
            // The title falls back to an empty string when the participants array is missing.
            // optString(0) on an empty array also returns an empty string, so only the first
            // participant is ever used.
            var title = ""
            if (participants != null) {
                title = participants.optString(0) ?: ""
            }
            val builder = CodePointStreamFactory(title)
            val messages = convJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))
            if (messages != null) {
                // Message elements go to a TaskDispatcher with code 18 that adds them to builder.
                // The casts further down expect the resulting message list to be an ArrayList of
                // strings.
                forEachJsonItem(messages, TaskDispatcher(18, builder))
            }
            val replyIntent = createBroadcastIntent(session, convJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())), convJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())), LongParser.decode(byteArrayOf(), byteArrayOf()))
            val remoteInputObj = convJson.optJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
            // Remote input is parsed only when its object is present; otherwise the builder gets
            // null.
            builder.remoteInput = remoteInputObj?.let { parseRemoteInput(it) }
            builder.replyIntent = replyIntent
            builder.readIntent = createBroadcastIntent(session, convJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())), convJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())), LongParser.decode(byteArrayOf(), byteArrayOf()))
            builder.timestamp = convJson.optLong(LongParser.decode(byteArrayOf(), byteArrayOf()))
            // Assumes the collected messages are an ArrayList whose entries are String or null.
            // Any other element type throws ClassCastException when the array is filled.
            val messageList = builder.messages as ArrayList<*>
            val titles = Array(messageList.size) { messageList[it] as String? }
            // Only the single participant recorded in the builder is passed on, as a one-element
            // array.
            val names = arrayOf(builder.participant as String?)
            val convo = CodePointStreamFactory(titles, builder.remoteInput as RemoteInputData?, builder.replyIntent as PendingIntent?, builder.readIntent as PendingIntent?, names, builder.timestamp)
            LongParser.decode(byteArrayOf(), byteArrayOf())
            data.conversation = convo
        }
        return data
    }

    /**
     * Copies a JSON array of numbers into an IntArray. When the array key is absent, values keeps
     * whatever IntArrayHolder sets by default.
     */
    @JvmStatic
    fun parseIntArray(intArrJson: JSONObject): IntArrayHolder {
        val output = IntArrayHolder()
        val jsonArr = intArrJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))
        if (jsonArr != null) {
            // Each element is cast straight to Int, so the array must hold values that org.json
            // stores as Int. A long, double or string element throws ClassCastException. copyOf
            // with the same length gives an array of identical size and contents.
            output.values = IntArray(jsonArr.length()) { jsonArr.opt(it) as Int }.copyOf(jsonArr.length())
        }
        return output
    }

    /**
     * Builds one HistoryItem from text, a timestamp and a sender. The sender comes from a nested
     * object through parseSender. When that object is absent, the sender is a ChatMessageBuilder
     * given only a name.
     */
    @JvmStatic
    fun parseInboxItem(session: VmSession, json: JSONObject): HistoryItem {
        val title = json.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        // The timestamp is 0 when its key is absent.
        val timestamp = json.optLong(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val senderJson = json.optJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val sender = if (senderJson != null) {
            parseSender(session, senderJson)
        } else {
            ChatMessageBuilder().apply {
                name = json.optString(LongParser.decode(byteArrayOf(), byteArrayOf()))
            }.build()
        }
        val code = json.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? String
        val hasCode = json.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) is String
        // Chooses the text. An empty or missing code keeps the title, which may be null. A code
        // with no title goes through the helper call together with bracket characters. Otherwise
        // the code is appended after the title and a decoded separator and closed with ']'. For
        // example, title "Hi" and code "7" give "Hi", the separator, then "7]".
        val text = if (code == null || code.length == 0) {
            title
        } else if (title == null || title.length == 0) {
            WWWou53bWWWou377u53b_2.WWWWآWWWWȫآ(']', "[", code)
        } else {
            title.toString() + LongParser.decode(byteArrayOf(-79, 40), byteArrayOf()) + code + "]"
        }
        return HistoryItem(text, timestamp, sender)
    }

    /**
     * Reads the top-level JSON and its extras into a NotificationCompatBuilder and picks a style
     * by name from extras. It then attaches the wearable, conversation, reply and box extensions,
     * forces alert-once, and builds the Notification. A nested wearable object is parsed by
     * calling this method recursively, so each nesting level produces its own full Notification.
     */
    @JvmStatic
    fun parseNotification(session: VmSession, json: JSONObject): Notification {
        val mComment = json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        // A bit set read from the JSON. Bits 2, 8, 16, 256 and 512 are tested further down, and
        // each one feeds a single builder setter as a boolean.
        val mGroup = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // May be null. Every read from it goes through ?., so a notification without extras still
        // builds, with those fields left unset. The !! in the style branches is only reached when
        // the when subject matched a string, which cannot happen if extras is null.
        val mExtras = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val context: Context = session.context
        // The channel id is empty at construction and is replaced on the next lines by the value
        // from the JSON.
        val parsed = NotificationCompatBuilder(context, "")
        parsed.setNumber(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setChannelId(json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setWhen(json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setTimeoutAfter(json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // Each of these three switches is applied only when extras holds true for it. Colorizing
        // additionally needs API 24 or above.
        if (mExtras?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) parsed.setOngoing()
        if (mExtras?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) parsed.setAutoCancel()
        if (mExtras?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true && Build.VERSION.SDK_INT >= 24) parsed.setColorized()
        val iconBitmap = loadBitmap(session.instance, json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // The large icon is set only on API 23 or above with a decoded bitmap; otherwise it is
        // cleared.
        if (Build.VERSION.SDK_INT >= 23 && iconBitmap != null) {
            parsed.setLargeIcon(IconCompat.createWithBitmap(iconBitmap))
        } else {
            parsed.clearLargeIcon()
        }
        val title = mExtras?.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        parsed.contentTitle = NotificationCompatBuilder.wrapText(title)
        val text = mExtras?.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        parsed.contentText = NotificationCompatBuilder.wrapText(text)
        val subText = mExtras?.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        // Subtext is used only when it is non-empty and differs from the title. Otherwise, on API
        // 24 or above, mComment is used instead. Below 24 the subtext is left unset.
        if (subText != null && subText.length != 0 && subText != title) {
            parsed.subText = NotificationCompatBuilder.wrapText(subText)
        } else if (Build.VERSION.SDK_INT >= 24) {
            parsed.subText = NotificationCompatBuilder.wrapText(mComment)
        }
        parsed.setInfoText(json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence)
        val historyArr = mExtras?.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Elements are converted with toString, so numbers in the history array become their text
        // form. A missing array passes null.
        val inputHistory = historyArr?.let { arr ->
            Array(arr.length()) { idx -> arr.opt(idx).toString() as CharSequence }
        }
        parsed.setRemoteInputHistory(inputHistory)
        parsed.setColor(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setContentInfo(mExtras?.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence)
        // With no extras, the light settings fall back to 0, 0 and false.
        parsed.setLights(mExtras?.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0, mExtras?.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0, mExtras?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false)
        parsed.setContentIntent(createBroadcastIntent(session, json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setFullScreenIntent(createBroadcastIntent(session, json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.notification.tickerText = NotificationCompatBuilder.wrapText(json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? CharSequence)
        val soundBitmap = loadBitmap(session.instance, json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setSound(soundBitmap)
        // For example, mGroup 258 (256+2) passes true to setSmallIcon and setGroupSummary, and
        // false to the 8, 16 and 512 setters.
        parsed.setSmallIcon(hasFlag(mGroup, 2))
        if (mExtras?.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) parsed.setUsesChronometer()
        parsed.setDefaults(hasFlag(mGroup, 8))
        parsed.setGroupAlertBehavior(hasFlag(mGroup, 16))
        parsed.setGroupSummary(hasFlag(mGroup, 256))
        parsed.setPriority(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setVisibility(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        parsed.setCategory(json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? String)
        // Elements of the extras array go to a MessageAction constructed as (builder, session).
        // The top-level array below uses the (session, builder) constructor instead.
        mExtras?.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, NotificationItemHandler(parsed, session))
        }
        parsed.setGroup(json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? String)
        parsed.setSortKey(hasFlag(mGroup, 512))
        parsed.setShortcutId(json.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? String)
        json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, NotificationItemHandler(session, parsed))
        }
        // Only one style is set, chosen by the name string in extras. Several branches pass the
        // whole extras object rather than a nested one.
        when (mExtras?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parseMessagingStyle(session, mExtras!!))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parseInboxStyle(mExtras!!))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parseIntArrayStyle(session, mExtras!!))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parseBigPicture(mExtras!!))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parsePerson(session, mExtras!!))
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> parsed.setStyle(parseIntArray(mExtras!!))
            else -> {
                // Fallback when no style matched and the top-level switch is true. An empty title
                // becomes mComment. Text that is empty, or equal to the title or to mComment,
                // becomes the def_vm_notification_content string formatted with mComment. For
                // example, a null title and text "X" equal to mComment "X" give title "X" and the
                // formatted default text.
                if (json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    if (title == null || title.length == 0) {
                        parsed.contentTitle = NotificationCompatBuilder.wrapText(mComment)
                    }
                    if (text == null || text.length == 0 || text == title || text == mComment) {
                        parsed.contentText = NotificationCompatBuilder.wrapText(context.getString(R.string.def_vm_notification_content, mComment))
                    }
                }
            }
        }
        parsed.setDeleteIntentRequest(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // The nested object goes through this same method, so it may carry its own wearable object
        // and recurse again.
        json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { wearJson ->
            parsed.setWearableNotification(parseNotification(session, wearJson))
        }
        // The extensions are applied in the order conversation, reply, box. Each one is applied to
        // the builder only when its object exists in extras.
        mExtras?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { convJson ->
            parseConversation(session, convJson).applyTo(parsed)
        }
        mExtras?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { replyJson ->
            parseReply(session, replyJson).applyTo(parsed)
        }
        mExtras?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { boxJson ->
            parseNotificationBox(session, boxJson).applyTo(parsed)
        }
        parsed.setProgress(json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        // Alert-once is set on every notification built here, regardless of the JSON.
        parsed.setOnlyAlertOnce()
        val notification = parsed.build()
        // When nothing set a delete intent during building, a default one is attached. Its
        // callback value is the session's callback prefix plus a fixed suffix, and its code serial
        // is empty, so dismissals can be reported through the same broadcast path.
        if (notification.deleteIntent == null) {
            notification.deleteIntent = createBroadcastIntent(session, session.callbackPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return notification
    }

    /**
     * Builds a ChatMessage person. An empty or missing name becomes a single space, so the builder
     * never gets an empty name. The uri and key are kept only when they are JSON strings, and both
     * booleans default to false.
     */
    @JvmStatic
    fun parseSender(session: VmSession, senderJson: JSONObject): ChatMessage {
        val builder = ChatMessageBuilder()
        var senderName = senderJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf()))
        if (senderName.length <= 0) {
            senderName = " "
        }
        builder.name = senderName
        val bitmap = loadBitmap(session.instance, senderJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())))
        builder.icon = bitmap?.let { IconCompat.createWithBitmap(it) }
        builder.uri = senderJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? String
        builder.key = senderJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? String
        builder.isBot = senderJson.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        builder.isImportant = senderJson.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val chatMessage = builder.build()
        LongParser.decode(byteArrayOf(), byteArrayOf())
        return chatMessage
    }

    /**
     * Builds a NotificationBox. The actions array and the pages array go to the same
     * NotificationAction handler type, with mode 0 for actions and 1 for pages. Seven flag bits
     * are copied one by one, and the layout integers take fixed defaults when absent.
     */
    @JvmStatic
    fun parseNotificationBox(session: VmSession, boxJson: JSONObject): NotificationBox {
        val box = NotificationBox()
        val actions = boxJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))
        if (actions != null) {
            forEachJsonItem(actions, BoxItemHandler(session, box, 0))
        }
        // Bits are tested one at a time, so any bit outside the seven listed is dropped. For
        // example, flags 65 (64+1) sets 1 and 64 only.
        val flags = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        if (hasFlag(flags, 8)) box.setFlag(8)
        if (hasFlag(flags, 1)) box.setFlag(1)
        if (hasFlag(flags, 2)) box.setFlag(2)
        if (hasFlag(flags, 4)) box.setFlag(4)
        if (hasFlag(flags, 16)) box.setFlag(16)
        if (hasFlag(flags, 32)) box.setFlag(32)
        if (hasFlag(flags, 64)) box.setFlag(64)
        val pages = boxJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))
        if (pages != null) {
            forEachJsonItem(pages, BoxItemHandler(session, box, 1))
        }
        // The background stays null when the file name is empty or the image does not decode.
        box.background = loadBitmap(session.instance, boxJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())))
        box.contentIcon = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        // A fallback applies only when the key is absent or not numeric: 8388613 for content icon
        // gravity, -1 for action index and size preset, and 80 for gravity. Height, screen timeout
        // and content icon default to 0.
        box.contentIconGravity = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()), 8388613)
        box.contentActionIndex = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()), -1)
        box.customSizePreset = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()), -1)
        box.customContentHeight = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        box.gravity = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()), 80)
        box.hintScreenTimeout = boxJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        box.dismissalId = boxJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? String
        box.bridgeTag = boxJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? String
        return box
    }

    /**
     * Calls processor once per element in index order and ignores its return value; an empty array
     * makes no calls. JSONArray.get is used, so a JSON null element arrives as JSONObject.NULL
     * rather than a Kotlin null.
     */
    @JvmStatic
    fun forEachJsonItem(jsonArr: JSONArray, processor: (Any?) -> Any?) {
        for (idx in 0 until jsonArr.length()) {
            processor.invoke(jsonArr.get(idx))
        }
    }

    /**
     * Reads three text fields through wrapText into a TextStyleData. The summary is marked as set
     * even when its key was absent.
     */
    @JvmStatic
    fun parseBigPicture(bigJson: JSONObject): TextStyleData {
        val style = TextStyleData()
        style.title = (bigJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        style.summary = (bigJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        style.hasSummary = true
        style.bigText = (bigJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        return style
    }

    /**
     * Builds a HistoryBox for a chat. The owner comes from a nested object through parseSender or,
     * failing that, from a name string with the same empty-to-space rule. Two message arrays are
     * fed to the HistoryAction handler type, with mode 0 for the first and 1 for the second. The
     * group flag defaults to false.
     */
    @JvmStatic
    fun parseMessagingStyle(sess: VmSession, messagingJson: JSONObject): HistoryBox {
        val ownerJson = messagingJson.optJSONObject(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val owner = ownerJson?.let { parseSender(sess, it) } ?: run {
            ChatMessageBuilder().apply {
                name = messagingJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf())).let { s ->
                    if (s.length <= 0) " " else s
                }
            }.build()
        }
        val style = HistoryBox(owner)
        style.conversationTitle = messagingJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        messagingJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, MessageItemHandler(sess, style, 0))
        }
        messagingJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, MessageItemHandler(sess, style, 1))
        }
        style.isGroupConversation = messagingJson.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()))
        return style
    }

    /**
     * True only when every bit of flag is set in flags. For example, flags 6 with flag 2 gives 6
     * and 2 = 2, so true; with flag 1 it gives 0, so false. A flag of 0 always returns true.
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean = (flags and flag) == flag

    /**
     * Builds an InboxStyleData from a title, a summary and lines. The lines are added by a
     * TaskDispatcher with code 17 writing into the style, and the name is marked as set even when
     * the title is absent.
     */
    @JvmStatic
    fun parseInboxStyle(inboxJson: JSONObject): InboxStyleData {
        val style = InboxStyleData()
        style.title = (inboxJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        style.hasName = true
        style.summary = (inboxJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence).let { NotificationCompatBuilder.wrapText(it) }
        inboxJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, TaskDispatcher(17, style))
        }
        return style
    }

    /**
     * Builds a ReplyInfo with a label, an enabled switch and two broadcast intents. Each intent
     * takes its callback value from a key and its code serial from that same key plus a fixed
     * suffix, so the JSON keeps each pair side by side. A missing callback value gives a null
     * intent.
     */
    @JvmStatic
    fun parseReply(session: VmSession, replyJson: JSONObject): ReplyInfo {
        val primaryKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val secondaryKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val labelKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val enabledKey = LongParser.decode(byteArrayOf(), byteArrayOf())
        val info = ReplyInfo()
        // The label is kept only when it is a JSON string; the enabled switch defaults to false.
        info.label = replyJson.opt(labelKey) as? String
        info.enabled = replyJson.optBoolean(enabledKey)
        val primaryExtra = replyJson.optString(primaryKey)
        val primaryCode = replyJson.optString(primaryKey + LongParser.decode(byteArrayOf(), byteArrayOf()))
        info.primaryIntent = createBroadcastIntent(session, primaryExtra, primaryCode, LongParser.decode(byteArrayOf(), byteArrayOf()))
        val secondaryExtra = replyJson.optString(secondaryKey)
        val secondaryCode = replyJson.optString(secondaryKey + LongParser.decode(byteArrayOf(), byteArrayOf()))
        info.secondaryIntent = createBroadcastIntent(session, secondaryExtra, secondaryCode, LongParser.decode(byteArrayOf(), byteArrayOf()))
        return info
    }

    /**
     * Returns null for a null or empty name without touching the disk. Otherwise the name is
     * turned into a file name by StringMatcher.buildFileName inside the instance's resource
     * directory, and the file is decoded. BitmapFactory.decodeFile returns null when the file is
     * missing or is not an image.
     */
    @JvmStatic
    fun loadBitmap(vmInstance: VMInstance, fileName: String?): Bitmap? {
        if (fileName == null || fileName.length == 0) {
            return null
        }
        val resDir = vmInstance.config.resDir
        val bitmapFile = File(resDir, StringMatcher.buildFileName(fileName, LongParser.decode(byteArrayOf(), byteArrayOf()), LongParser.decode(byteArrayOf(), byteArrayOf())))
        return BitmapFactory.decodeFile(bitmapFile.absolutePath)
    }

    /**
     * Collects remote-input settings in a BigPictureStyleData and then copies them into a
     * RemoteInputData. The allowed-types set and the extras bundle are created before any parsing,
     * so the casts in the constructor call always receive non-null values.
     */
    @JvmStatic
    fun parseRemoteInput(remoteJson: JSONObject): RemoteInputData {
        val key = remoteJson.optString(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val style = BigPictureStyleData()
        style.allowedDataTypes = HashSet<String>()
        style.extras = Bundle()
        style.allowFreeInput = true
        if (key == null) {
            throw IllegalArgumentException("Result key can't be null")
        }
        style.resultKey = key
        style.title = remoteJson.opt(LongParser.decode(byteArrayOf(), byteArrayOf())) as? CharSequence
        // Choices are converted with toString, so numbers become text. A missing array leaves
        // choices null.
        style.choices = remoteJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            Array(arr.length()) { idx -> arr.opt(idx).toString() as CharSequence }
        }
        // Allowed data types are added to the style's set by a TaskDispatcher with code 20.
        remoteJson.optJSONArray(LongParser.decode(byteArrayOf(), byteArrayOf()))?.let { arr ->
            forEachJsonItem(arr, TaskDispatcher(20, style))
        }
        // Free input stays allowed unless the JSON explicitly gives false; remote flags default to
        // 0.
        style.allowFreeInput = remoteJson.optBoolean(LongParser.decode(byteArrayOf(), byteArrayOf()), true)
        val remoteFlags = remoteJson.optInt(LongParser.decode(byteArrayOf(), byteArrayOf()))
        val parsed = RemoteInputData(
            style.resultKey as String,
            style.title as CharSequence?,
            style.choices as Array<CharSequence>?,
            style.allowFreeInput,
            remoteFlags,
            style.extras as Bundle,
            style.allowedDataTypes as HashSet<String>
        )
        LongParser.decode(byteArrayOf(), byteArrayOf())
        return parsed
    }

    /**
     * Builds a broadcast PendingIntent that carries the session id, a callback value, a code
     * serial and a package name. It returns null when the callback value is null or empty. Callers
     * pass optString results, which are empty for missing keys, so an absent callback gives no
     * intent.
     */
    @JvmStatic
    fun createBroadcastIntent(sess: VmSession, extra: String?, codeSerial: String?, pkgName: String?): PendingIntent? {
        if (extra == null || extra.length == 0) {
            return null
        }
        val actionBuilder = StringBuilder()
        // The action is a fixed prefix written into actionBuilder by this call, followed by the VM
        // instance's package name, so each guest package gets its own action string.
        rp1.`WWo௹WWoਠ௹`(StringDecoder.decoder, byteArrayOf(), byteArrayOf(), actionBuilder)
        val actionStr = actionBuilder.append(sess.instance.config.packageName).toString()
        val reqIntent = Intent(actionStr).apply {
            // Setting the package makes the intent explicit to the host app's own package, so the
            // broadcast is delivered only there.
            `package` = sess.context.packageName
            putExtra(LongParser.decode(byteArrayOf(), byteArrayOf()), sess.sessionId)
            putExtra(LongParser.decode(byteArrayOf(), byteArrayOf()), extra)
            putExtra(LongParser.decode(byteArrayOf(), byteArrayOf()), codeSerial)
            putExtra(LongParser.decode(byteArrayOf(), byteArrayOf()), pkgName)
        }
        // One stable request code per package and callback key
        val reqCode = synchronized(pendingCodes) {
            // Worked example: for package p, the callback values "a", "b" and then "a" again get
            // codes 0, 1 and 0, provided the map was empty. Repeat calls for the same pair
            // therefore resolve to the same PendingIntent slot.
            val codeKey = LongParser.decode(byteArrayOf(44, 74), byteArrayOf()) + sess.instance.config.packageName + "_" + extra
            pendingCodes.getOrPut(codeKey) { requestCounter++ }
        }
        // On API 31 and above one more flag bit is added to the value used on older releases:
        // 167772160 is 134217728 + 33554432.
        val flags = if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
        return PendingIntent.getBroadcast(sess.context, reqCode, reqIntent, flags)
    }
}
