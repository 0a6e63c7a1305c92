package app.tasks

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.licenses.OssLicensesLifecycleCallbacks

/**
 * Wraps an OSS-licence screen's content with the app's toolbar once the content is there, trying again on the next
 * frame of [view] until it is. Kind 16 is the first try (posted when the screen is created), kind 15 a new try after
 * the screen replaced its content and the wrapper came off.
 */
class DelayedPostRunnable(
    private val host: OssLicensesLifecycleCallbacks,
    private val activity: AppCompatActivity,
    private val view: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (!OssLicensesLifecycleCallbacks.attachWrapper(host, activity)) view.post(this)
    }
}
