/*
 * Watches the toolbar wrapper and, when it is detached from its window, posts a
 * DelayedPostRunnable to the content group. The runnable receives the same host and activity, and
 * 15 as its last argument.
 */
package app.licenses

import app.tasks.DelayedPostRunnable

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class OssWrapperAttachListener(
    val group: ViewGroup,
    val host: OssLicensesLifecycleCallbacks,
    val activity: AppCompatActivity,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        group.post(
            DelayedPostRunnable(
                this.host,
                this.activity,
                group,
                15,
            ),
        )
    }
}
