package intents

import android.content.Intent
import activities.ResultStarter
import app.settings.license.ChatEvent as ResultHost

/** Starts an intent through whatever can start activities for the caller; a page that can't be opened is skipped. */
object ActivityLauncher {
    @JvmStatic
    fun startForResult(host: ResultHost, intent: Intent, requestCode: Int) {
        try {
            host.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun start(starter: ResultStarter, intent: Intent) {
        try {
            starter.startActivityForResult(intent, -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
