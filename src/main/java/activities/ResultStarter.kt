package activities

import android.content.Intent

/** Something that can start an activity for a result (an Activity, a Fragment or a holder of a context). */
interface ResultStarter {
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
