package common

import app.consent.ConsentComponents
import java.util.concurrent.Future

/** A task chosen by kind; kind 22 loads the next privacy-options form (after one showed), 27 cancels the future it holds (a completer's cancellation). */
class IndexedTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 22) (target as ConsentComponents.FormLoader).loadForm()
        else (target as Future<*>).cancel(false)
    }
}
