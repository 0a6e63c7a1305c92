package app.emoji

import android.content.Context

// EmojiCompatInitializer's background loader: loads the default emoji font for this context (TaskRunnable kind 0).
class EmojiConfigLoader(context: Context) {
    @JvmField val context: Context = context.applicationContext
}
