/*
 * Routes callbacks from many unrelated interfaces to one target object given at construction.
 * These include the resolution picker, preference changes, permission and task results, ad
 * loading, compression streams, ADB pairing and reflective instance creation. The class keeps no
 * fields beyond kind and target, so its effects land on the target or on shared singletons such as
 * AdCache and AdbHelper. In methods that serve more than one case, kind picks the branch, and each
 * branch casts target to the type it needs. A mismatched kind and target is only detected at call
 * time, as a ClassCastException.
 */
package app.dispatch3

import actions.ResultAction
import adb.AdbHelper
import adcache.AdCache
import adcache.AdLoadLog
import adflow.AdLoadHandler
import ads.AdLoadListener
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.WWou6a2WWou89eu6a2_2
import androidx.preference.Wou684Wou1134u684_2
import authflow.UserReloadCallback
import clicks.DialogClickListener
import com.android.auth.AppNetworkException
import com.android.auth.AppUser
import com.android.libadb.core.AdbInvalidPairingCodeException
import com.android.libadb.core.AdbKeyException
import com.android.libadb.ui.AdbActivationTutorialActivity
import com.android.libadb.ui.AdbPairingService
import com.android.ui.auth.AuthResultHandler
import com.android.vmapp.billing.PostedAction
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.resolution.OnResolutionSelectedListener
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.settings.VMResolutionActivity
import com.android.vmapp.ui.widget.BottomWindowInsetView
import com.android.vmapp.vm.VMExtension
import com.android.vmcore.event.PermissionEvent
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.b2_2
import com.google.android.gms.internal.ads.np
import com.google.android.gms.internal.ads.s6_2
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import construct.InstanceFactory
import construct.UnsafeInstantiator
import contexts.TransportContextInfo
import core.AuthApi
import core.AuthApiClient
import core.DispatchRunnable
import core.UserRequest
import coroutines.CoroutineLauncher
import data.ResultState
import dialogs.DialogBuilder
import eventstore.CursorFunction
import eventstore.GuardedWork
import functions.ResultHandler
import handlers.SignInHandler
import insets.InsetsListener
import insets.InsetsSnapshot
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.util.Date
import kotlin.jvm.internal.Ref
import lazyvalue.LazyValue
import listeners.EventListener
import notifications.NotificationAction
import notifications.NotificationBuilder
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream
import org.apache.commons.compress.utils.ByteUtils
import reflection.ReflectionUtils
import requests.ReloadUserRequest
import results.ResultCallback
import retry.RetryScheduler
import servicecompat.ServiceStateHelper
import settings.ClearLockscreenPasswordJob
import settings.CoordinateSettingsFragment
import settings.LockscreenSettingsFragment
import settings.SettingsChangeTracker
import steps.StepCondition
import store.EventStore
import strings.StringCipher
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskContinuation
import tasks.TaskHandle
import viewmodels.ResultViewModel

/**
 * Each instance is built for one use, and most methods read only target. Only onFailure,
 * onSuccess, the preference-change method, getAsByte, invokeAction and createInstance consult
 * kind. In those methods every kind not named falls into the else branch.
 */
class DispatchCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : StepCondition,
    GuardedWork,
    AdLoadListener,
    ResultCallback,
    SuccessListener,
    FailureListener,
    Wou684Wou1134u684_2,
    OnResolutionSelectedListener,
    WWou6a2WWou89eu6a2_2,
    InstanceFactory,
    ByteUtils.ByteSupplier,
    LZ77Compressor.Callback,
    InsetsListener,
    PermissionEvent.IPermissionResultCallback,
    com.google.android.material.navigation.WWWWu48dWWWWu5bcu48d,
    TaskContinuation,
    EventListener,
    (ResolutionFragment.ResolutionItem) -> Unit
{
    /** Kind 6: a row of ResolutionFragment's list was clicked; it becomes the one selected and the listener hears of it
     * (custom rows, isHeader, too). */
    override fun invoke(item: ResolutionFragment.ResolutionItem) {
        // Rows are compared by identity (===), so exactly one row ends up selected if item is in
        // the list, and none if it is not.
        val fragment = target as ResolutionFragment
        for (entry in fragment.items) {
            entry.isSelected = entry === item
        }
        // Flags are changed in place, so the adapter must be told to rebind or the list keeps
        // showing the old selection.
        fragment.adapter.notifyDataSetChanged()
        // The listener receives true as the confirmed flag, which lets onResolutionSelected act on
        // it instead of returning early.
        fragment.listener?.onResolutionSelected(item, true)
    }

    override fun handleDragHandleTouch(view: View): Boolean {
        // Touch handling is delegated entirely to the drag handle view, whose answer is returned
        // unchanged.
        return (target as BottomSheetDragHandleView).`WWWW̏WWWWβ̏`()
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        BottomWindowInsetView.applyInsets(target as BottomWindowInsetView, insets)
        // The same snapshot is returned after the view applies it, so later listeners still see
        // the full insets.
        return insets
    }

    override fun onIntArray(permission: IntArray) {
        (target as VMExtension).run {
            // Only the first result is checked. An empty array, as delivered when a request is
            // cancelled, leaves the state untouched rather than setting it to false.
            if (permission.isNotEmpty() && permission[0] == PackageManager.PERMISSION_GRANTED) {
                permissionState.update(true)
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            4 -> {
                val scheduler = target as RetryScheduler
                scheduler.run {
                    if (e is AppNetworkException) {
                        Log.v(RetryScheduler.TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        // Example: a current delay of 120 goes to 240, 480 goes to 960, 960 stays
                        // at 960, and an unexpected 45 resets to 30.
                        val i = delaySeconds.toInt()
                        // Double the delay up to 960 seconds and stay there; any other value restarts at 30
                        delaySeconds = if (i != 30 && i != 60 && i != 120 && i != 240 && i != 480) {
                            if (i != 960) 30L else 960L
                        } else {
                            2L * delaySeconds
                        }
                        // The next attempt time is stored in wall-clock milliseconds, for example
                        // now plus 240000 for a 240-second delay. The actual retry is posted
                        // separately on handler.
                        nextAttemptAt = System.currentTimeMillis() + delaySeconds * 1000L
                        Log.v(
                            RetryScheduler.TAG,
                            StringCipher.decode(byteArrayOf(), byteArrayOf()) + nextAttemptAt
                        )
                        // Only AppNetworkException schedules a retry; any other exception is
                        // dropped without rescheduling.
                        handler.postDelayed(retryTask, delaySeconds * 1000L)
                    }
                }
            }
            else -> {
                val viewModel: ResultViewModel = target as SignInHandler
                // Any failure kind other than 4 is wrapped as a failed ResultState and published
                // through the view model.
                viewModel.setResult(ResultState.forFailure(e))
            }
        }
    }

    // Kind 5 hands the result to a ResultHandler; all other kinds cast target to ResultAction.
    override fun onSuccess(result: Any?) {
        val callback = target
        when (kind) {
            5 -> (callback as ResultHandler).invoke(result)
            25 -> (callback as ResultAction).invoke(result)
            else -> (callback as ResultAction).invoke(result)
        }
    }

    override fun `WWWWӈWWWWीӈ`(preference: Preference, newValue: Serializable?): Boolean {
        when (kind) {
            7 -> {
                // The cast means a non-String new value throws ClassCastException before the try
                // block.
                val value = newValue as String
                val fragment = target as CoordinateSettingsFragment
                return fragment.run {
                    // The value passes only if it splits into two parts that both parse as
                    // doubles. A missing second part throws an index error, which is caught here
                    // and reported as false.
                    try {
                        val s = arrayOf(StringCipher.decode(byteArrayOf(0x0), byteArrayOf()))
                        value.split(*s).let {
                            java.lang.Double.parseDouble(it[0])
                        }
                        value.split(*arrayOf(StringCipher.decode(byteArrayOf(0x9), byteArrayOf()))).let {
                            java.lang.Double.parseDouble(it[1])
                        }
                        true
                    } catch (e: Throwable) {
                        false
                    }
                }
            }
            else -> {
                (target as SettingsChangeTracker).changed = true
                return true
            }
        }
    }

    override fun `WWWWҍWWWWּҍ`(preference: Preference): Boolean {
        val fragment = target as LockscreenSettingsFragment
        return fragment.run {
            // Clicking this preference launches ClearLockscreenPasswordJob in the activity's
            // lifecycleScope, so the job is tied to that activity's lifecycle.
            val fragmentActivity: FragmentActivity = requireActivity()
            val activity = fragmentActivity as BaseActivity
            // getView may be null, in which case null is passed on to the job as its view.
            val view = getView()
            val lockScreenPasswordView = view?.findViewById<View>(R.string.clear_lockscreen_password)
            CoroutineLauncher.launch(
                activity.lifecycleScope,
                null,
                ClearLockscreenPasswordJob(this, activity, lockScreenPasswordView, null),
                3
            )
            // Returns true as soon as the job is launched, without waiting for it to finish.
            true
        }
    }

    override fun onResolutionSelected(option: ResolutionFragment.ResolutionItem, confirmed: Boolean) {
        val activity: BaseActivity = target as VMResolutionActivity
        // Unconfirmed selections are ignored; only a confirmed pick changes the resolution.
        if (!confirmed) {
            return
        }
        // The same runnable is either run at once or handed to the dialog's confirm button, so
        // both paths apply the identical option.
        val applyResolution = DispatchRunnable(12, activity, option)
        // A running VM has to be restarted, so ask first
        if (activity.vmInstance!!.status >= 4) {
            val dialog = DialogBuilder(activity)
            dialog.setTitle(R.string.dialog_title_restart)
            dialog.setMessage(R.string.dialog_msg_restart)
            dialog.setPositiveButton(
                R.string.dialog_button_confirm,
                DialogClickListener(4, activity, applyResolution)
            )
            // Cancel has no listener, so dismissing the dialog leaves the resolution unchanged.
            dialog.setNegativeButton(R.string.dialog_button_cancel, null)
            dialog.create().show()
            return
        }
        applyResolution.run()
    }

    fun onPairingResult(e: Throwable?, ok: Boolean) {
        val service = target as AdbPairingService
        // The service's state is refreshed before the notification is built, whatever the outcome.
        ServiceStateHelper.update(service)
        val title: String
        val text: String? = if (ok) {
            Log.i(AdbPairingService.TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            title = service.getString(R.string.notification_adb_pairing_succeed_title)
            service.getString(R.string.notification_adb_pairing_succeed_text)
                .also {
                    // A failure while saving pairing info is only printed; the notification still
                    // reports success.
                    try {
                        AdbHelper.getInstance().run {
                            savePairing(service.pairingInfo)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
        } else {
            title = service.getString(R.string.notification_adb_pairing_failed_title)
            // Known exception types map to specific messages. Any other exception shows its stack
            // trace, and a null e gives null text.
            when (e) {
                is ConnectException -> service.getString(R.string.cannot_connect_port)
                is AdbInvalidPairingCodeException -> service.getString(R.string.paring_code_is_wrong)
                is AdbKeyException -> service.getString(R.string.adb_error_key_store)
                else -> e?.let { Log.getStackTraceString(it) }
            }.also {
                if (e != null) {
                    Log.w(AdbPairingService.TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()), e)
                } else {
                    Log.w(AdbPairingService.TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        val notificationManager =
            com.google.firebase.concurrent.WWWWu48dWWWWu5bcu48d.getNotificationManager(service) as NotificationManager

        val builder = NotificationBuilder(service, AdbPairingService.NOTIFICATION_CHANNEL)
        builder.contentIntent = com.google.firebase.concurrent.WWWWu48dWWWWu5bcu48d.`WWWWͶWWWWᆑͶ`(service)
        builder.notification.icon = R.drawable.ic_wadb
        // Both title and text are passed through limitLength before being set on the builder.
        builder.contentTitle = NotificationBuilder.limitLength(title)
        builder.contentText = NotificationBuilder.limitLength(text)

        if (ok) {
            // The action is only added on success, and only when the lazily built value is not
            // null.
            val action = (service.pairingAction as LazyValue<*>).value as NotificationAction?
            if (action != null) {
                builder.actions.add(action)
            }
        }

        // A fixed id of 1 means each new pairing result replaces the previous notification instead
        // of stacking.
        notificationManager.notify(1, builder.build())
    }

    @Throws(IOException::class)
    override fun getAsByte(): Int {
        return when (kind) {
            // Kind 13 reads from the LZ77 input stream; every other kind reads from the framed
            // Snappy stream. Either way an IOException propagates to the caller.
            13 -> (target as AbstractLZ77CompressorInputStream).readOneByte()
            else -> (target as FramedSnappyCompressorInputStream).readOneByte()
        }
    }

    // Each block produced by the compressor is forwarded straight to the Snappy output stream for
    // writing.
    override fun accept(block: LZ77Compressor.Block) {
        (target as SnappyCompressorOutputStream).writeBlock(block)
    }

    override fun invokeAction(task: TaskHandle): Any? {
        when (kind) {
            21 -> {
                val handler = target as AuthResultHandler
                // The task's result is read and discarded before the handler is notified.
                task.result
                handler.callback.onTaskFinished()
                return null
            }
            else -> {
                task.result
                val user = target as AppUser
                val auth = s6_2.`WWَWWَཻ`
                // One UserReloadCallback serves as both the success and the failure callback of
                // the reload request.
                val callback = UserReloadCallback(auth, user)
                val api: AuthApi = auth.`WWWWҍWWWWּҍ` as AuthApiClient
                val request: UserRequest = ReloadUserRequest()
                request.setUser(user)
                request.setSuccessCallback(callback)
                request.setFailureCallback(callback)
                // Whatever execute returns becomes this continuation's result.
                return api.execute(request)
            }
        }
    }

    override fun reloadTransports(): Any? {
        val queue = target as TransportScheduleStarter
        (queue.store as EventStore).getDatabase().apply {
            // The query runs inside a transaction. It is marked successful only after readCursor
            // returns, and endTransaction in finally closes it even if the query throws.
            beginTransaction()
            // The query's DISTINCT plus its join on events yields each transport context once, and
            // only contexts that have at least one stored event.
            val transportContexts = try {
                (EventStore.readCursor(
                    rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    CursorFunction(27)
                ) as List<*>).also { setTransactionSuccessful() }
            } finally {
                endTransaction()
            }
            // Scheduling happens after the transaction has ended, so no database transaction is
            // held open while the scheduler runs.
            for (t in transportContexts) {
                queue.scheduler.schedule(t as TransportContextInfo, 1, false)
            }
        }
        return null
    }

    override fun onAdLoaded(ad: np) {
        // The ad is stored in AdCache's static fields before onAdReady is called, so the handler
        // can already find it there.
        AdCache._signUpInduceLoginFlow = ad
        AdCache._signUpLoginOrigin = false
        // Records the load moment in epoch milliseconds.
        AdCache._signUpSignUpTrigger = Date().time
        Log.d(AdCache.LOG_TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        (target as AdLoadHandler).onAdReady()
    }

    override fun isFirstStep(): Boolean {
        // Returns true for 0, 1 and any negative count.
        return (target as Ref.IntRef).element <= 1
    }

    override fun createInstance(): Any? {
        val o = target
        when (kind) {
            11 -> {
                val constructor = o as Constructor<*>
                try {
                    // Kind 11 calls the no-argument constructor directly.
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // For InvocationTargetException the wrapped cause, not the wrapper, is
                    // attached, so the constructor's own exception is reported.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val c = o as Class<*>
                try {
                    // Every other kind allocates the class without running any constructor. Any
                    // Exception from that is wrapped in a RuntimeException naming the class.
                    return UnsafeInstantiator.INSTANCE.newInstance(c)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + c + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    // A null or non-Boolean result makes the cast throw instead of counting as a denial.
    override fun onResult(result: Any?) = onPermissionResult(result as Boolean)

    fun onPermissionResult(allPermissionsGranted: Boolean) {
        val activity = target as AdbActivationTutorialActivity
        // The && short-circuits, so activation is attempted only when every permission was
        // granted. Any Throwable from activate turns into a failure.
        val success = allPermissionsGranted && try {
            AdbHelper.getInstance().activate(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
        val messageId = if (success) R.string.adb_activation_tutorial_activation_success
        else R.string.adb_activation_tutorial_activation_failed
        // The outcome and its message id are posted to the activity's handler rather than applied
        // here, so the UI update runs wherever that handler dispatches.
        activity.handler.post(PostedAction(activity, success, messageId, 1))
    }

    override fun onAuthResult(result: b2_2) {
        Log.d(AdLoadLog.TAG, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        (target as Ref.BooleanRef).element = true
    }
}
