/*
 * Overlays a native ad popup on whichever BaseActivity is currently started, after a
 * remote-configured delay or when that activity reports user interaction. onActivityStarted stores
 * a weak reference to the activity, hooks in the interaction callback and schedules the timeout.
 * onActivityStopped undoes that, but only for the tracked activity. Both the timeout runnable and
 * the interaction callback call showPopupAd. showPopupAd checks the shared popupShown flag and the
 * ad's age, then inflates a wrapper view into the content root and wires the back key and close
 * button to remove it again.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activityresult.ActivityStateListener
import app.backup2.RemoteConfigFlags
import app.labels.CommandLabels
import app.licenses.StringDecoder
import app.templates.NativeAdStyles
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.np
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.lang.ref.WeakReference
import java.util.Date

object PopupAdManager : ActivityStateListener() {
    @JvmField
    val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val remoteValue = Firebase.remoteConfig.getString(RemoteConfigFlags.flagPopupAdAppLaunchWaitActivityScreen)
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    var timeoutCount = 0

    /**
     * Posted on the main looper by scheduleTimeout. Any exception is caught and only logged, so a
     * failed show cannot crash the app.
     */
    val timeoutRunnable: Runnable = Runnable {
        val prefix = byteArrayOf()
        val sb = java.lang.StringBuilder()
        try {
            Log.d(logTag, StringDecoder.decode(prefix, byteArrayOf()) +  StringDecoder.decode(prefix, byteArrayOf()) + sb.append('.').toString() + StringDecoder.decode(prefix, byteArrayOf()))
            activityRef?.get()?.let { BaseActivity ->
                if (!popupShown && isAdAvailable()) {
                    showPopupAd(BaseActivity)
                    timeoutCount++
                }
            }
        } catch (e: Exception) {
            Log.e(logTag, StringDecoder.decode(prefix, byteArrayOf()) + StringDecoder.decode(prefix, byteArrayOf()) + (e.message ?: sb.toString()) + StringDecoder.decode(prefix, byteArrayOf()), e)
        }
    }

    /**
     * Unlike the timeout, this skips the pre-check and relies on the guards inside showPopupAd.
     */
    val interactionCallback: Runnable = Runnable {
        activityRef?.get()?.let { (it as? BaseActivity)?.let { showPopupAd(it) } }
    }
    @JvmField
    var activityRef: WeakReference<BaseActivity?>? = null

    @JvmField
    var nativeAd: np? = null
    /**
     * Epoch milliseconds, compared against Date().time in isAdAvailable.
     */
    var loadedTime = 0L
    @JvmField
    var isLoading = false
    @JvmField
    var popupShown = false
    var popupLocked = false

    @JvmStatic
    fun scheduleTimeout(reason: String) {
        timeoutCount++
        mainHandler.removeCallbacks(timeoutRunnable)
        // Config value is in seconds; for example 5 becomes 5000 ms, and 0 posts for the next loop
        // pass.
        val timeoutMillis = Firebase.remoteConfig.getLong(RemoteConfigFlags.timeoutKey) * 1000
        mainHandler.postDelayed(timeoutRunnable, timeoutMillis)

        val builder = StringBuilder()
        rp1.`WWWWമWWWWုമ`(CommandLabels, byteArrayOf(), byteArrayOf(), builder, reason)
        Log.d(logTag, builder.append('.').toString())
    }

    override fun onActivityStarted(activity: Activity) {
        rp1.`WWoॹWWoࠔॹ`(CommandLabels, byteArrayOf(), byteArrayOf(), activity)
        if (activity is BaseActivity) {
            activity.userInteractionCallback = interactionCallback
            activityRef = WeakReference(activity)
            scheduleTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        rp1.`WWoॹWWoࠔॹ`(CommandLabels, byteArrayOf(), byteArrayOf(), activity)
        if (activity is BaseActivity) {
            activity.userInteractionCallback = null
            // A new activity's start can arrive before the previous one's stop, so only the
            // tracked activity is cleared.
            if (activityRef?.get() == activity) {
                activityRef = null
                val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mainHandler.removeCallbacks(timeoutRunnable)
                Log.d(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason + ".")
            }
        }
    }

    @JvmStatic
    fun isAdAvailable(): Boolean {
        // One hour: an ad loaded at time t is usable through t+3,599,999 ms and rejected at
        // t+3,600,000.
        val expirationTime = 3600000L
        return nativeAd != null && (Date().time - loadedTime) < expirationTime
    }

    @JvmStatic
    fun showPopupAd(activity: Activity) {
        if (popupShown) {
            rp1.`oેᄈે`(CommandLabels, byteArrayOf(), byteArrayOf(), logTag)
            return
        }

        if (!isAdAvailable()) {
            rp1.`oેᄈે`(CommandLabels, byteArrayOf(), byteArrayOf(), logTag)
            // A stale ad is released and dropped so later calls cannot reuse it.
            nativeAd?.`WWWW֭WWWWྥ֭`()
            nativeAd = null
            return
        }
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (rootView == null) {
            rp1.`oેᄈે`(CommandLabels, byteArrayOf(), byteArrayOf(), logTag)
            return
        }
        Log.d(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // attachToRoot is false so layout params come from rootView while addView below controls
        // when it appears.
        val popupView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_popup_ad_wrapper, rootView, false)

        popupView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestFocus() // lets the key listener receive events
            }

            override fun onViewDetachedFromWindow(v: View) {
                // no-op
            }
        })


        // Only ACTION_UP of back is consumed; ACTION_DOWN returns false. This listener works only
        // because the view requested focus on attach.
        popupView.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                rootView.removeView(popupView)
                popupShown = false
                true
            } else false
        }

        popupView.findViewById<View>(R.id.close_btn).setOnClickListener {
            rootView.removeView(popupView)
            popupShown = false
        }


        popupView.findViewById<TemplateView>(R.id.my_template).let { templateView ->
            val styles = NativeAdStyles.StyleBuilder().styles
            templateView.setStyles(styles)
            // nativeAd is non-null here because isAdAvailable passed above.
            templateView.setNativeAd(nativeAd)
        }
        rootView.addView(popupView)
        // Set only after the view is attached; both removal paths reset it so a later call can
        // show again.
        popupShown = true
    }
}
