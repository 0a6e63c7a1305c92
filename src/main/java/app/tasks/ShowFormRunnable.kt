package app.tasks

import android.util.Log
import app.consent.ConsentFormLoader
import app.consent.FormRequest

// Work the consent graph posts to the main thread; kind 4: a loader's presenter builds its form, which the loader caches.
class ShowFormRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val loader = first as ConsentFormLoader
                val form = (second as FormRequest).availableForm()
                if (form != null) loader.cachedForm.set(form)
                else Log.e("UserMessagingPlatform", "Failed to load and cache a form: no available form can be built.")
            }
        }
    }
}
