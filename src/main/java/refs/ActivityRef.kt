package refs

import android.app.Activity
import java.lang.ref.WeakReference

// A weak hold on an activity, so a late task does not keep a closed screen alive.
class ActivityRef(activity: Activity) {
    private val ref = WeakReference(activity)
    val target: Activity? get() = ref.get()
}
