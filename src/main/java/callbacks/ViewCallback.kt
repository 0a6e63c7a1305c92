package callbacks

import android.view.View

// Posts work for a view onto its parent's message queue.
interface ViewCallback {
    fun postToParent(view: View)
}
