/*
 * Applies window styling to the open-source-license screens and to other activities whose class
 * name matches a decoded string, then wraps their content under a toolbar. Before each activity is
 * created, onActivityPreCreated runs the shared cutout, configuration, attach and theme steps;
 * some branches also install an insets listener on the decor view. After creation,
 * onActivityCreated posts a DelayedPostRunnable for license activities that are also
 * AppCompatActivity. attachWrapper then moves the first content child into an inflated
 * CoordinatorLayout, and OssWrapperAttachListener posts a further runnable when that wrapper
 * leaves the window.
 */
package app.licenses

import app.activityresult.ActivityCallbacks

import app.work.delegate.CutoutModeHelper

import viewcompat.ViewCompatRegistry as ViewMaps

import viewcompat.ViewCompatHelper

import app.tasks.DelayedPostRunnable

import app.text.StringMatcher

import app.strings.StringCipher

import insets.InsetsOptions as InsetsListener

import common.ConfigTracker as WindowInsetsHandler

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.clone.android.dual.space.R
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2

import java.util.WeakHashMap

class OssLicensesLifecycleCallbacks : ActivityCallbacks() {
    /**
     * One themeSetter and one windowInsetsHandler serve every activity these callbacks see, so any
     * state they keep is shared across activities.
     */
    val themeSetter = ThemeSetter()
    val windowInsetsHandler = WindowInsetsHandler()

    /**
     * Runs before the activity's own onCreate, so window attributes, configuration and theme are
     * in place before any content is inflated.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val isOssLicensesActivity = activity is OssLicensesMenuActivity || activity is OssLicensesActivity
        if (isOssLicensesActivity) {
            // The cutout call is guarded because display-cutout window attributes exist only from
            // API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                CutoutModeHelper.applyCutoutMode(activity.window.attributes)
            }
            windowInsetsHandler.applyConfiguration(activity.resources.configuration)
            windowInsetsHandler.attach(activity)
            themeSetter.applyTheme(activity)
            val insetsListener = InsetsListener(false)
            val window = activity.window
            WWWou1059WWWoua6eu1059_2.`WWWW̏WWWWβ̏`(window, null)
            val decorView = window.decorView
            val map: WeakHashMap<*, *> = ViewMaps.viewMap
            ViewCompatHelper.setInsetsListener(decorView, insetsListener)
        } else {
            // An activity that is not a license screen gets the same steps only if its class name
            // matches. A match on the first test skips the insets listener. A match on the second
            // test installs it, as the license branch does.
            val name = activity.javaClass.name
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            if (StringMatcher.matches(name, StringCipher.decode(byteArrayOf(), byteArrayOf()), false)) {
                if (Build.VERSION.SDK_INT >= 28) {
                    CutoutModeHelper.applyCutoutMode(activity.window.attributes)
                }
                windowInsetsHandler.applyConfiguration(activity.resources.configuration)
                windowInsetsHandler.attach(activity)
                themeSetter.applyTheme(activity)
            } else {
                val name = activity.javaClass.name
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                if (StringMatcher.matches(name, StringCipher.decode(byteArrayOf(), byteArrayOf()), false)) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        CutoutModeHelper.applyCutoutMode(activity.window.attributes)
                    }
                    windowInsetsHandler.applyConfiguration(activity.resources.configuration)
                    windowInsetsHandler.attach(activity)
                    themeSetter.applyTheme(activity)
                    val insetsListener = InsetsListener(false)
                    val window = activity.window
                    WWWou1059WWWoua6eu1059_2.`WWWW̏WWWWβ̏`(window, null)
                    val decorView = window.decorView
                    val map: WeakHashMap<*, *> = ViewMaps.viewMap
                    ViewCompatHelper.setInsetsListener(decorView, insetsListener)
                }
            }
        }
    }

    /**
     * Only license activities that are also AppCompatActivity qualify, because attachWrapper needs
     * setSupportActionBar.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if ((activity is OssLicensesMenuActivity ||
                activity is OssLicensesActivity) &&
            activity is AppCompatActivity
        ) {
            val view = activity.window.decorView
            // Posting to the decor view defers the work to a later main-thread message, after the
            // current lifecycle callback has returned.
            view.post(
                DelayedPostRunnable(
                    this,
                    activity,
                    view,
                    16,
                ),
            )
        }
    }

    companion object {
        // Moves the activity's content into a CoordinatorLayout wrapper with a toolbar.
        @JvmStatic
        fun attachWrapper(
            host: OssLicensesLifecycleCallbacks,
            activity: AppCompatActivity,
        ): Boolean {
            // Returns false only when the content root or its first child is missing. A destroyed
            // or finishing activity returns true, and so does a finished wrap.
            if (!activity.isDestroyed) {
                if (activity.isFinishing) {
                    return true
                }
                val contentRoot = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    ?: return false
                // Only the first child of android.R.id.content is moved; any further children stay
                // where they are.
                val originalView = contentRoot.getChildAt(0)
                    ?: return false
                // The view must leave its parent before it is added to the wrapper, because a view
                // that still has a parent cannot be added elsewhere.
                contentRoot.removeView(originalView)
                // Passing false takes layout params from contentRoot without attaching, so the
                // wrapper is added explicitly after it holds the original view.
                val wrapper = LayoutInflater.from(activity)
                    .inflate(R.layout.activity_oss_wrapper, contentRoot, false) as CoordinatorLayout
                wrapper.addView(
                    originalView,
                    CoordinatorLayout.LayoutParams(-1, -1).apply {
                        behavior = AppBarLayout.ScrollingViewBehavior()
                    },
                )
                contentRoot.addView(wrapper)
                wrapper.addOnAttachStateChangeListener(
                    OssWrapperAttachListener(
                        contentRoot,
                        host,
                        activity,
                    ),
                )
                // The toolbar is looked up only after the wrapper is added, so it is found inside
                // the inflated layout.
                val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.let {
                    it.setDisplayHomeAsUpEnabled(true)
                }
                if (activity is OssLicensesActivity) {
                    val intent = activity.intent
                    if (intent != null) {
                        intent.getParcelableExtra<Parcelable>(
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // A single-space title leaves the toolbar with no visible text.
                    toolbar.title = " "
                }
                return true
            }
            return true
        }
    }
}
