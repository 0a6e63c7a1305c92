package app.licenses

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.vmapp.VMApp
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.privacy.PrivacyAddActivity
import com.android.vmapp.ui.vm.privacy.PrivacyMainActivity
import com.android.vmapp.ui.vm.privacy.PrivacySettingActivity
import com.google.firebase.crashlytics.internal.concurrency.WWWWou310WWWWou204u310_2
import coroutines.CoroutineLauncher
import j3.ByteCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The privacy-space lock. After [lockTimeout] without user interaction (the app in the background counts as none)
 * the privacy screens close and a lock is requested; a privacy screen created after that long without interaction
 * closes at once (ActivityLifecycleHook). The privacy screens can keep FLAG_SECURE ([secure]) so
 * they stay out of screenshots and the recents thumbnails. The settings come from the app preferences; each change
 * is applied again (SecureFlagSyncer) and the privacy screen reads [isEnabled] after it.
 */
object LockManager {
    private const val KEY_LOCK = "privacy_lock"
    private const val KEY_LOCK_TIMEOUT = "privacy_lock_timeout"
    private const val KEY_SECURE_WINDOW = "privacy_secure_window"

    /** lockTimeout when the lock never comes by itself (the stored timeout, in seconds, is -1). */
    private const val NEVER = -1000L

    val appContext: Context get() = VMApp.appContext

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Every activity alive, weakly (ActivityLifecycleHook adds and drops them). */
    @JvmField
    val privacyTaskIds = ArrayList<WeakReference<Activity?>>()

    /** The activity last started; cleared when it stops. */
    @JvmField
    var activityRef: WeakReference<BaseActivity>? = null

    private var enabled = false

    /** Time without interaction before the lock, in ms; [NEVER] for none. */
    @JvmField
    var lockTimeout = NEVER

    /** Whether the privacy screens get FLAG_SECURE. */
    @JvmField
    var secure = false
    val secureWindowEnabled: Boolean get() = secure

    /** A lock is due: the next activity to start gets it; the unlock clears it. */
    @JvmField
    var lockRequested = false

    /** Uptime of the last unlock. */
    @JvmField
    var lastCheckTime = 0L

    /** Uptime from which the inactivity counts: the last interaction (the app in the background has none). */
    @JvmField
    var lastBackgroundTime = 0L

    /** Set while the app closes after a failed unlock (for a second): each activity that starts meanwhile finishes. */
    @JvmField
    var taskPending = false
    var shouldFinish: Boolean
        get() = taskPending
        set(value) {
            taskPending = value
        }

    /** The lock's countdown, restarted on every interaction: the lock comes (hub kind 3). */
    private val lockCheck: Runnable = WWWWou310WWWWou204u310_2(3)

    /** Given to every BaseActivity: a user interaction restarts the countdown (hub kind 2). */
    @JvmField
    val userInteractionCallback: Runnable = WWWWou310WWWWou204u310_2(2)

    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, _ ->
        ProcessLifecycleOwner.get().lifecycleScope.launch { ByteCache(preferences).run(this) }
    }

    /** Follows [preferences] from now on and applies them (VMApp calls it once). */
    @JvmStatic
    fun start(preferences: SharedPreferences) {
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        ProcessLifecycleOwner.get().lifecycleScope.launch { ByteCache(preferences).run(this) }
    }

    /** Reads the settings, brings the tracked windows' FLAG_SECURE in line and restarts the countdown. */
    suspend fun applyPreferences(preferences: SharedPreferences): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        CoroutineLauncher.launch(Dispatchers.IO, SecureFlagSyncer(preferences, null), continuation)
    }

    /** Reads the lock settings from [preferences]. */
    @JvmStatic
    fun LockManager.init(preferences: SharedPreferences) {
        enabled = preferences.getBoolean(KEY_LOCK, false)
        lockTimeout = preferences.getInt(KEY_LOCK_TIMEOUT, -1) * 1000L
        secure = preferences.getBoolean(KEY_SECURE_WINDOW, false)
        if (!enabled) lockRequested = false
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /** Whether the device can confirm the user (biometrics or its screen lock), so the unlock can ask for it. */
    @JvmStatic
    fun hasPermission(): Boolean =
        BiometricManager.from(appContext).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS

    /** Restarts the countdown to the lock ([restart] false only stops it); none while the lock is off. */
    @JvmStatic
    fun scheduleCheck(restart: Boolean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { scheduleCheck(restart) }
            return
        }
        mainHandler.removeCallbacks(lockCheck)
        lastBackgroundTime = SystemClock.uptimeMillis()
        if (!lockRequested) applySecureFlag(false, activityRef?.get())
        if (restart && enabled && lockTimeout != NEVER) {
            mainHandler.postDelayed(lockCheck, lockTimeout)
        }
    }

    /** The privacy screens are the ones FLAG_SECURE is for. */
    @JvmStatic
    fun shouldSecure(activity: BaseActivity): Boolean =
        activity is PrivacyMainActivity || activity is PrivacyAddActivity || activity is PrivacySettingActivity

    @JvmStatic
    fun needsSecureWindow(activity: BaseActivity?): Boolean = activity != null && shouldSecure(activity)

    /**
     * While a lock is due ([locked]) [activity] finishes if the app is closing, else its window stays out of screenshots
     * and the recents thumbnail; once unlocked it gets back the flag its own setting gives.
     */
    @JvmStatic
    fun applySecureFlag(locked: Boolean, activity: BaseActivity?) {
        if (activity == null) return
        val window = activity.window
        if (locked) {
            if (taskPending) activity.finish() else window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else if (window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 && !(secure && shouldSecure(activity))) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /** The lock came: the privacy screens close; an activity in the foreground ([inForeground]) takes the lock now. */
    @JvmStatic
    fun removePrivacyTasks(inForeground: Boolean, current: BaseActivity?) {
        for (ref in ArrayList(privacyTaskIds)) {
            val activity = ref.get() as? BaseActivity ?: continue
            if (shouldSecure(activity) && !activity.isFinishing) activity.finish()
        }
        if (inForeground && current != null && !current.isFinishing) applySecureFlag(true, current)
    }
}
