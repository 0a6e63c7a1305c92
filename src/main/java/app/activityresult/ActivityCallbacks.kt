/*
 * Provides an Application.ActivityLifecycleCallbacks base in which every method has an empty body,
 * so a subclass reacts only to the events it overrides.
 */
package app.activityresult

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Lifecycle callbacks that ignore every event; subclasses override the ones they need. */
open class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    /**
     * Declared final, so no subclass can react to state saving and this event is always ignored.
     */
    final override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
