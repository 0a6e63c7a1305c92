package web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/** The view intents of the About screen's links (site, community pages, policies). */
object WebIntents {
    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic fun buildPrimaryIntent(context: Context, url: String) = view(url)
    @JvmStatic fun buildSecondaryIntent(context: Context, url: String) = view(url)
    @JvmStatic fun buildTertiaryIntent(context: Context, url: String) = view(url)
    @JvmStatic fun buildWebIntent(context: Context, url: String) = view(url)

    /** Opens [url] in a browser; without one, logs and does nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(view(url))
        } catch (e: Throwable) {
            Log.w("WebIntents", "no activity for $url", e)
        }
    }
}
