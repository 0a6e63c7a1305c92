// The parts of a guest notification that app.feed.NotificationJsonParser reads from JSON, under the names it uses:
// each holds what the parser sets and turns it into androidx.core's NotificationCompat piece (styles, actions,
// remote inputs, people, the car/TV/wearable extenders).
package ActivityTasks

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

typealias ChatMessage = Person
typealias ChatEvent = NotificationCompat.Action
typealias HistoryItem = NotificationCompat.MessagingStyle.Message
typealias HistoryBox = NotificationCompat.MessagingStyle

/** A messaging style's messages (app.feed.HistoryAction adds to them). */
val HistoryBox.recent: MutableList<HistoryItem> get() = messages
/** A messaging style's earlier messages. */
val HistoryBox.archived: MutableList<HistoryItem> get() = historicMessages

/** Person.Builder's fields. */
class ChatMessageBuilder {
    var name: CharSequence? = null
    var icon: IconCompat? = null
    var uri: String? = null
    var key: String? = null
    var isBot = false
    var isImportant = false

    fun build(): ChatMessage = Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key)
        .setBot(isBot).setImportant(isImportant).build()
}

/** NotificationCompat.BigPictureStyle: title, summary, content description, the picture and the large icon in the expanded view. */
class PersonInfo {
    var name: CharSequence? = null
    var key: CharSequence? = null
    var hasName = false
    var uri: CharSequence? = null
    var isImportant = false
    var icon: IconCompat? = null
    var fallbackIcon: IconCompat? = null
    var hasKey = false

    fun toStyle(context: Context): NotificationCompat.Style {
        val style = NotificationCompat.BigPictureStyle().setBigContentTitle(name).bigPicture(icon?.toIcon(context))
            .setContentDescription(uri).showBigPictureWhenCollapsed(isImportant)
        if (hasName) style.setSummaryText(key)
        if (hasKey) style.bigLargeIcon(fallbackIcon?.toIcon(context))
        return style
    }
}

/** NotificationCompat.BigTextStyle. */
class TextStyleData {
    var title: CharSequence? = null
    var summary: CharSequence? = null
    var hasSummary = false
    var bigText: CharSequence? = null

    fun toStyle(): NotificationCompat.Style {
        val style = NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(bigText)
        if (hasSummary) style.setSummaryText(summary)
        return style
    }
}

/** NotificationCompat.InboxStyle; [items] are its lines. */
class InboxStyleData {
    var title: CharSequence? = null
    var hasName = false
    var summary: CharSequence? = null
    val items = ArrayList<CharSequence?>()

    fun toStyle(): NotificationCompat.Style {
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        if (hasName) style.setSummaryText(summary)
        for (line in items) style.addLine(line)
        return style
    }
}

/**
 * NotificationCompat.CallStyle of [type] (1 incoming: decline and answer; 2 ongoing: hang up; 3 screening: hang up
 * and answer) for [person].
 */
class CallStyleData(
    val type: Int,
    val person: ChatMessage,
    val hangUpIntent: PendingIntent?,
    val declineIntent: PendingIntent?,
    val answerIntent: PendingIntent?,
) {
    var isVideo = false
    var answerButtonColor: Int? = null
    var declineButtonColor: Int? = null
    var verificationIcon: IconCompat? = null
    var verificationText: CharSequence? = null

    fun toStyle(context: Context): NotificationCompat.Style {
        val style = when (type) {
            1 -> NotificationCompat.CallStyle.forIncomingCall(person, declineIntent!!, answerIntent!!)
            2 -> NotificationCompat.CallStyle.forOngoingCall(person, hangUpIntent!!)
            else -> NotificationCompat.CallStyle.forScreeningCall(person, hangUpIntent!!, answerIntent!!)
        }
        style.setIsVideo(isVideo).setVerificationIcon(verificationIcon?.toIcon(context)).setVerificationText(verificationText)
        answerButtonColor?.let { style.setAnswerButtonColorHint(it) }
        declineButtonColor?.let { style.setDeclineButtonColorHint(it) }
        return style
    }
}

/** RemoteInput.Builder's fields; [values] are the allowed data types. */
class BigPictureStyleData {
    var resultKey: String? = null
    var title: CharSequence? = null
    var choices: Array<CharSequence>? = null
    var allowFreeInput = true
    var extras: Bundle? = null
    var allowedDataTypes: HashSet<String>? = null
    val values: HashSet<String> get() = allowedDataTypes ?: HashSet<String>().also { allowedDataTypes = it }
}

/** A RemoteInput's values, made into the RemoteInput by [toRemoteInput]. */
class RemoteInputData(
    val resultKey: String,
    val label: CharSequence?,
    val choices: Array<CharSequence>?,
    val allowFreeInput: Boolean,
    val editChoicesBeforeSending: Int,
    val extras: Bundle,
    val allowedDataTypes: Set<String>,
) {
    fun toRemoteInput(): RemoteInput {
        val builder = RemoteInput.Builder(resultKey).setLabel(label).setChoices(choices)
            .setAllowFreeFormInput(allowFreeInput).setEditChoicesBeforeSending(editChoicesBeforeSending).addExtras(extras)
        for (type in allowedDataTypes) builder.setAllowDataType(type, true)
        return builder.build()
    }
}

/** NotificationCompat.Action.Builder; [notifications] are the action's remote inputs. */
class FetchBlock(val icon: IconCompat?, val title: CharSequence?, val intent: PendingIntent?) {
    var availableOffline = true
    var priority = 0
    var hintHideIcon = false
    var hintFullBleed = false
    val extras = Bundle()
    var notifications: MutableList<RemoteInputData>? = ArrayList()

    /** The action: replies may be generated ([availableOffline]), its semantic action ([priority]), contextual
     * ([hintHideIcon]) and needing the device unlocked ([hintFullBleed]). */
    fun build(): ChatEvent {
        val builder = NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras)
            .setAllowGeneratedReplies(availableOffline).setSemanticAction(priority)
            .setContextual(hintHideIcon).setAuthenticationRequired(hintFullBleed)
        notifications?.forEach { builder.addRemoteInput(it.toRemoteInput()) }
        return builder.build()
    }
}

/** Action.WearableExtender's labels and flags (the parser writes them into the action's extras itself). */
class AdBlockerFlags {
    var flags = 1
    var inProgressLabel: CharSequence? = null
    var confirmLabel: CharSequence? = null
    var cancelLabel: CharSequence? = null

    fun addFlag(flag: Int) {
        flags = flags or flag
    }
}

/**
 * NotificationCompat.CarExtender.UnreadConversation: the builder (a participant, [messages] added one by one, the
 * reply and read intents and the time) and, through the second constructor, the conversation built from it.
 */
class CodePointStreamFactory(var participant: String?) {
    var messages: MutableList<String?> = ArrayList()
    val names: MutableList<String?> get() = messages
    var remoteInput: RemoteInputData? = null
    var replyIntent: PendingIntent? = null
    var readIntent: PendingIntent? = null
    var timestamp = 0L

    constructor(messages: Array<String?>, remoteInput: RemoteInputData?, replyIntent: PendingIntent?,
                readIntent: PendingIntent?, participants: Array<String?>, timestamp: Long) : this(participants.firstOrNull()) {
        this.messages = messages.toMutableList()
        this.remoteInput = remoteInput
        this.replyIntent = replyIntent
        this.readIntent = readIntent
        this.timestamp = timestamp
    }

    @Suppress("DEPRECATION")
    fun build(): NotificationCompat.CarExtender.UnreadConversation {
        val builder = NotificationCompat.CarExtender.UnreadConversation.Builder(participant ?: "")
        for (message in messages) builder.addMessage(message)
        builder.setReadPendingIntent(readIntent).setReplyAction(replyIntent, remoteInput?.toRemoteInput())
        return builder.setLatestTimestamp(timestamp).build()
    }
}

/** NotificationCompat.CarExtender: large icon, colour ([unreadCount]) and the unread conversation. */
class ConversationData {
    var icon: Bitmap? = null
    var unreadCount = 0
    var conversation: CodePointStreamFactory? = null

    @Suppress("DEPRECATION")
    fun applyTo(builder: NotificationCompatBuilder) {
        val extender = NotificationCompat.CarExtender().setLargeIcon(icon).setColor(unreadCount)
        conversation?.let { extender.setUnreadConversation(it.build()) }
        builder.extend(extender)
    }
}

/** NotificationCompat.TvExtender: channel ([label]), suppress showing over apps ([enabled]), content and delete intents. */
class ReplyInfo {
    var label: String? = null
    var enabled = false
    var primaryIntent: PendingIntent? = null
    var secondaryIntent: PendingIntent? = null

    fun applyTo(builder: NotificationCompatBuilder) {
        builder.extend(NotificationCompat.TvExtender().setChannelId(label).setSuppressShowOverApps(enabled)
            .setContentIntent(primaryIntent).setDeleteIntent(secondaryIntent))
    }
}

/** NotificationCompat.WearableExtender: its actions ([events]), pages ([notifications]), flags and layout hints. */
class NotificationBox {
    val events = ArrayList<ChatEvent>()
    val notifications = ArrayList<Notification>()
    var flags = 0
    var background: Bitmap? = null
    var contentIcon = 0
    var contentIconGravity = 8388613
    var contentActionIndex = -1
    var customSizePreset = 0
    var customContentHeight = 0
    var gravity = 80
    var hintScreenTimeout = 0
    var dismissalId: String? = null
    var bridgeTag: String? = null

    fun setFlag(flag: Int) {
        flags = flags or flag
    }

    @Suppress("DEPRECATION")
    fun applyTo(builder: NotificationCompatBuilder) {
        val extender = NotificationCompat.WearableExtender().addActions(events).addPages(notifications)
            .setContentIntentAvailableOffline(flags and 1 != 0).setHintHideIcon(flags and 2 != 0)
            .setHintShowBackgroundOnly(flags and 4 != 0).setStartScrollBottom(flags and 8 != 0)
            .setHintAvoidBackgroundClipping(flags and 16 != 0).setHintAmbientBigPicture(flags and 32 != 0)
            .setHintContentIntentLaunchesActivity(flags and 64 != 0)
            .setBackground(background).setContentIcon(contentIcon).setContentIconGravity(contentIconGravity)
            .setContentAction(contentActionIndex).setCustomSizePreset(customSizePreset)
            .setCustomContentHeight(customContentHeight).setGravity(gravity).setHintScreenTimeout(hintScreenTimeout)
            .setDismissalId(dismissalId).setBridgeTag(bridgeTag)
        builder.extend(extender)
    }
}
