package jb

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.FragmentActivity
import app.util.showLockScreenPrompt

object CloseableUtils {
    /** The display name and size of a picked file, or null when the provider doesn't know it. */
    fun queryUriInfo(uri: Uri, context: Context): Pair<String, Long>? {
        if (uri.scheme == "file") return uri.path?.let { java.io.File(it) }?.let { it.name to it.length() }
        context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            if (!c.moveToFirst()) return null
            val name = c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { c.getString(it) } ?: return null
            val size = c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { c.getLong(it) } ?: -1L
            return name to size
        }
        return null
    }

    /** The lock-screen prompt (biometric or device credential); throws the prompt's exception when not passed. */
    suspend fun authenticate(activity: FragmentActivity, title: CharSequence, subtitle: CharSequence, description: CharSequence) =
        showLockScreenPrompt(activity, title, subtitle, description)
}
