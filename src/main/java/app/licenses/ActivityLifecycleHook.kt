/*
 * Runs one of two sets of activity lifecycle behavior, chosen by kind, and passes every event the
 * current kind does not handle to the base ActivityCallbacks. For kind 0 it does four things: it
 * tracks created activities in LockManager.privacyTaskIds, keeps LockManager.activityRef pointing
 * at the most recently started activity, applies FLAG_SECURE where LockManager asks for it, and
 * removes destroyed activities again. For kind 1 it shows or hides the floating mini ball as
 * VMDisplayActivity instances resume and pause. Any other kind value only reaches the base
 * callbacks.
 */
package app.licenses

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import app.activityresult.ActivityCallbacks
import app.floatwindow.VmFloatManager
import app.db.insert.TaskDispatcher
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity
import com.android.vmapp.vm.VMDisplayActivity
import com.google.android.gms.internal.ads.rp1
import floating.FloatManager
import strings.StringDecoder
import java.lang.ref.WeakReference

/**
 * Lifecycle callbacks shared by two features: kind 0 tracks activities for the privacy lock,
 * kind 1 shows or hides the floating window for VM display activities.
 */
class ActivityLifecycleHook(@JvmField val kind: Int) : ActivityCallbacks() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                super.onActivityCreated(activity, bundle)
                val baseAct = activity as? BaseActivity
                if (baseAct != null) baseAct.userInteractionCallback = LockManager.userInteractionCallback
                // The entry is held weakly and is removed again in onActivityDestroyed.
                LockManager.privacyTaskIds.add(WeakReference<Activity?>(activity))
                if (LockManager.secureWindowEnabled) {
                    val activityCandidate = baseAct
                    // For an activity that is not a BaseActivity, the candidate passed here is
                    // null.
                    if (LockManager.needsSecureWindow(activityCandidate)) {
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
                if (activity is PrivacyMainActivity && LockManager.lockTimeout != -1000L) {
                    // Elapsed time uses uptimeMillis, for example lastBackgroundTime 10000,
                    // lockTimeout 5000 and now 16000 gives 6000 > 5000, so step 1 is posted. An
                    // elapsed time exactly equal to the timeout posts nothing, and a timeout of
                    // -1000 skips this check entirely.
                    if (android.os.SystemClock.uptimeMillis() - LockManager.lastBackgroundTime > LockManager.lockTimeout) {
                        LockManager.mainHandler.post(ActivityTasks.DelayedStep(activity, 1))
                    }
                }
            }
            else -> super.onActivityCreated(activity, bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                // Replaced on every start, and for a non-BaseActivity the reference holds null.
                LockManager.activityRef = WeakReference<BaseActivity>(activity as? BaseActivity)
                if (LockManager.lockRequested) LockManager.applySecureFlag(true, activity as? BaseActivity)
            }
            else -> super.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            1 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                if (activity is VMDisplayActivity) {
                    val floatManager = VmFloatManager.INSTANCE
                    if (VmFloatManager.isFloatEnabled()) {
                        // The key appends the activity's string form, so each activity instance
                        // gets its own config lookup.
                        val key = StringDecoder.getString(byteArrayOf(), byteArrayOf()) + activity
                        val helper = FloatManager.findConfig(key)
                        val config = helper?.config
                        val hasLayout = config?.layoutView != null
                        if (hasLayout) {
                            VmFloatManager.showMiniBallForActivity(floatManager, activity)
                        } else {
                            // With no layout view yet, step 2 is retried once after 500 ms on the
                            // float manager's handler instead of showing the ball now.
                            VmFloatManager.handler.postDelayed(ActivityTasks.DelayedStep(activity, 2), 500L)
                        }
                    } else {
                        VmFloatManager.hideMiniBallForActivity(floatManager, activity)
                    }
                }
            }
            else -> super.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            1 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                if (activity is VMDisplayActivity) {
                    // Pausing hides both the mini ball and the menu window, so neither stays
                    // visible over the next activity.
                    VmFloatManager.hideMiniBallForActivity(VmFloatManager.INSTANCE, activity)
                    VmFloatManager.hideMenuWindow()
                }
            }
            else -> super.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                // The reference is cleared only if it still points at this activity, so a late
                // stop of an older activity cannot wipe the reference set by a newer start.
                LockManager.activityRef?.takeIf { it.get() == activity }?.clear()
            }
            else -> super.onActivityStopped(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> {
                rp1.`WWoॹWWoࠔॹ`(CallChecks.DEFAULT, byteArrayOf(), byteArrayOf(), activity)
                super.onActivityDestroyed(activity)
                val baseAct = activity as? BaseActivity
                // Undoes the callback assignment made in onActivityCreated.
                if (baseAct != null) baseAct.userInteractionCallback = null
                // Entries are dropped when the TaskDispatcher predicate built for this activity
                // returns true. A non-Boolean result would throw ClassCastException.
                LockManager.privacyTaskIds.removeAll { TaskDispatcher(12, activity).invoke(it) as Boolean }
            }
            else -> super.onActivityDestroyed(activity)
        }
    }

}
