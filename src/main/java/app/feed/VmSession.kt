package app.feed

import android.content.Context
import com.android.vmapp.VMApp
import com.android.vmcore.VMConfig
import com.android.vmcore.VMInstance
import java.io.File
import strings.StringDecoder

data class VmSession(
    val app: VMApp,
    val instance: VMInstance,
    val key: String
) {
    val context: Context get() = app

    /** Names the VM in the intents of its mirrored notifications. */
    val sessionId: Int get() = instance.config.id

    /** What the callback keys of this notification start with: its key. */
    fun callbackPrefix(): String = key
}

/** Where the VM's notification bridge leaves the guest notifications' icon files. */
val VMConfig.resDir: String get() = File(cacheDir ?: serverUrl, StringDecoder.decode(byteArrayOf(), byteArrayOf())).path

/** The VM's part of its notification intents' action and request-code keys: its id. */
val VMConfig.packageName: String get() = id.toString()
