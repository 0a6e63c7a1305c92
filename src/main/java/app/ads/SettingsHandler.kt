/*
 * Bundles many unrelated callbacks into one class whose only state is the integer kind fixed at
 * construction, and each override switches on it to pick a behaviour. Container creation, visitor
 * dispatch, window-inset padding and preference-change handling each branch on kind, while the
 * failure, summary, transform and configure callbacks ignore it. Preference changes are logged to
 * Firebase Analytics, and failures and configuration go to Logcat. Unknown kinds fall through to a
 * default branch rather than failing.
 */
package app.ads

import adevents.AdErrorCallback
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowInsets
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.Wou684Wou1134u684_2
import app.floatwindow.OverlayRunnable
import app.licenses.StringDecoder
import callbacks.ViewCallback
import com.android.ui.auth.ui.idp.AuthMethodPickerActivity
import com.google.android.gms.internal.ads.b2_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import tasks.FailureListener
import tasks.TaskCallback
import windowinsets.InsetsResult
import windowinsets.Visitor
import java.io.Serializable
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared implementation of several callbacks; [kind] selects which behaviour each one performs.
 */
class SettingsHandler(@JvmField val kind: Int) :
    ViewCallback,
    Visitor,
    Wou684Wou1134u684_2,
    Preference.SummaryProvider<Preference>,
    json.PreferenceListener,
    transition.DispatchTarget,
    FailureListener,
    TaskCallback,
    AdErrorCallback,
    wrapper.Transformer {

    /**
     * Kinds 7 through 14 map to fresh empty collections. For example, kind 8 yields a TreeMap
     * ordered by its keys' natural order, and kind 0 falls to json.DefaultFactory.
     */
    override fun createContainer(): Any =
        when (kind) {
            7 -> LinkedHashMap<Any, Any>()
            8 -> TreeMap<Any, Any>()
            9 -> ConcurrentHashMap<Any, Any>()
            10 -> ConcurrentSkipListMap<Any, Any>()
            11 -> ArrayList<Any>()
            12 -> LinkedHashSet<Any>()
            13 -> TreeSet<Any>()
            14 -> ArrayDeque<Any>()
            else -> json.DefaultFactory()
        }

    /**
     * Only WrappedValue inputs are rewrapped as a WrappedResult holding the same value. Every
     * other Wrapped comes back as the same instance.
     */
    override fun transform(wrapped: wrapper.Wrapped): wrapper.Wrapped {
        var result = wrapped
        if (result is wrapper.WrappedValue<*>) {
            result = wrapper.WrappedResult(result.value)
        }
        return result
    }

    /**
     * The config argument is not read; the call only writes a debug line under
     * InterstitialAdManager.TAG.
     */
    override fun configure(config: b2_2) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        Log.d(InterstitialAdManager.TAG, message)
    }

    /**
     * Kinds 1 and 2 behave identically. Both zero the left, top and right padding and return
     * CONSUMED.
     */
    override fun applyInsets(view: View, insets: InsetsResult): InsetsResult = when (kind) {
        1 -> {
            val padding = insets.insetsCompat.getInsets(16)
            view.setPadding(0, 0, 0, padding.bottom)
            InsetsResult.CONSUMED
        }
        2 -> {
            val padding = insets.insetsCompat.getInsets(16)
            view.setPadding(0, 0, 0, padding.bottom)
            InsetsResult.CONSUMED
        }
        else -> {
            // In portrait, the view's padding is left untouched. In every orientation this branch
            // returns the incoming insets, so they are not marked consumed.
            if (
                view.getResources()
                    .getConfiguration()
                    .orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                val currentapiVersion = Build.VERSION.SDK_INT
                val padding = insets.insetsCompat

                // From API 30 (R) the platform systemBars type is queried; older releases read
                // systemInsets instead. Top padding stays 0 on both paths.
                if (currentapiVersion >= Build.VERSION_CODES.R) {
                    view.setPadding(
                        padding.getInsets(WindowInsets.Type.systemBars()).left,
                        0,
                        padding.getInsets(WindowInsets.Type.systemBars()).right,
                        padding.getInsets(WindowInsets.Type.systemBars()).bottom,
                    )
                } else {
                    view.setPadding(
                        padding.systemInsets.left,
                        0,
                        padding.systemInsets.right,
                        padding.systemInsets.bottom,
                    )
                }
            }
            insets
        }
    }

    /**
     * When the parent is null or not a View, the safe cast yields null and nothing is posted.
     * Otherwise the runnable is queued to run later on the parent's message queue.
     */
    override fun postToParent(view: View) {
        val parent = view.getParent() as? View
        parent?.let { container ->
            container.post(OverlayRunnable(container, view, 2))
        }
    }

    /**
     * The force flag is not consulted. Kinds 17 to 19 visit a single target with the payload, kind
     * 20 visits all, and any other kind visits none.
     */
    override fun dispatch(
        dispatcher: transition.DispatchVisitor,
        payload: transition.TransitionHost,
        force: Boolean,
    ) {
        when (kind) {
            17 -> dispatcher.visitFirst(payload)
            18 -> dispatcher.visitSecond(payload)
            19 -> dispatcher.visitThird(payload)
            20 -> dispatcher.visitAll()
            else -> dispatcher.visitNone()
        }
    }

    override fun `WWWWӈWWWWीӈ`(
        preference: Preference,
        newValue: Serializable,
    ): Boolean =
        when (kind) {
            // Kind 4 casts newValue to Boolean, so a non-Boolean value throws ClassCastException
            // before any event is logged.
            4 -> {
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ParametersBuilder()
                        .run {
                            param(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf(),
                                ),
                                java.lang.Boolean.toString(newValue as Boolean),
                            )
                            bundle
                        },
                )
                // Both branches return true.
                true
            }
            else -> {
                // Other kinds log newValue's string form, so any Serializable is accepted here.
                val name = newValue.toString()
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ParametersBuilder()
                        .run {
                            param(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf(),
                                ),
                                name,
                            )
                            bundle
                        },
                )
                true
            }
        }

    /**
     * The exception is passed to Log.e so its stack trace is written alongside the message.
     */
    override fun onFailure(e: Exception) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Log.e(AuthMethodPickerActivity.TAG, message, e)
    }

    override fun provideSummary(preference: Preference): CharSequence {
        // Any preference that is not an EditTextPreference throws ClassCastException. A null text
        // becomes the literal "null" through Kotlin's String?.plus, giving "null" followed by the
        // suffix.
        val text = (preference as EditTextPreference).text
        val suffix = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        return text + suffix
    }

}
