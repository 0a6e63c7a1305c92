/*
 * Declares how the emoji configuration loads its font and gives one loader that fetches the font
 * through FontsContractCompat. load builds a single task that fetches the font family, takes a
 * usable font, makes a typeface from it and memory-maps its file, then passes the typeface and the
 * repo's emoji char array to the callback. A failure at any step goes to onError instead of
 * onResult. The task runs on executor when one is set, otherwise inline on the calling thread.
 */
package app.emoji

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.MetadataRepo
import app.ads2.EmojiMetadata
import java.util.concurrent.Executor

// Loads the emoji font metadata and reports it to the callback.
interface MetadataRepoLoader {
    fun load(callback: ResultCallback)
}

// The default emoji configuration: how its font is loaded.
class EmojiFontConfig(@JvmField val metadataLoader: MetadataRepoLoader)

// Fetches the emoji font from the system font provider (emoji2 FontRequestMetadataLoader), on the executor when set.
class FontMetadataLoader(private val context: Context, private val request: FontRequest) : MetadataRepoLoader {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null

    override fun load(callback: ResultCallback) {
        val task = Runnable {
            try {
                val result = FontsContractCompat.fetchFonts(context, null, request)
                if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK)
                    throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
                // A result code of 0 marks a usable font, so fonts with other codes are skipped;
                // if none is left, the load fails.
                val font = result.fonts.firstOrNull { it.resultCode == 0 } ?: throw RuntimeException("fetchFonts result is not OK.")
                val typeface = TypefaceCompat.createFromFontInfo(context, null, arrayOf(font), Typeface.NORMAL)
                    ?: throw RuntimeException("Unable to create the typeface.")
                val buffer = TypefaceCompatUtil.mmap(context, null, font.uri) ?: throw RuntimeException("Unable to open file.")
                // onResult sits inside the try, so an exception thrown by the callback itself also
                // reaches onError.
                callback.onResult(EmojiMetadata(typeface, MetadataRepo.create(typeface, buffer).emojiCharArray))
            } catch (e: Throwable) {
                callback.onError(e)
            }
        }
        // executor is read under lock but the task runs outside it; with no executor, load returns
        // only after the callback has run.
        synchronized(lock) { executor }?.execute(task) ?: task.run()
    }
}
