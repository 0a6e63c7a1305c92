/*
 * Bundles many unrelated one-argument callbacks into a single SuspendFunction. The constructor
 * stores an integer kind and a target object. invoke switches on kind, casts the argument and the
 * target to the types that branch expects, and returns the branch's value or Unit. Some branches
 * build view models from the application instance, some update state held on the target (a
 * progress value, lists, sets, annotations), and some format descriptor elements as text. Because
 * kind is fixed per instance, kind and target must be chosen together, or the first cast throws
 * ClassCastException.
 */
package app.db.insert

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.WWWWu188eWWWWu101au188e_2
import app.backup.BackupRestoreViewModel
import builder.ByteSink
import bundle.BundleEntry
import callbacks.CredentialCallback
import callbacks.SuspendFunction
import kotlin.collections.AbstractCollection as BaseCollection
import collect.EmptyItems
import com.android.vmapp.VMApp
import com.android.vmapp.ui.MainActivity
import com.android.vmapp.ui.points.FreeVipActivity
import com.android.vmapp.ui.points.PointsSubmitContinuation
import com.android.vmapp.ui.points.PointsViewModel
import com.android.vmapp.ui.points.WatchAdActivity
import com.android.vmapp.ui.vm.backup.VMBackupActivity
import com.android.vmapp.ui.vm.backup.VMBackupFragment1
import com.android.vmapp.ui.vm.backup.VMBackupFragment2
import com.android.vmapp.ui.vm.backup.VMBackupFragment3
import com.clone.android.dual.space.R
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.datastorage.JavaDataStorage
import decoder.StringDecoder
import descriptors.DescriptorImpl
import descriptors.SerialDescriptorHolder
import entries.EntryOwner
import app.exchange.BenefitViewModel
import exchange.ExchangeOps
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import app.feed.VmSession as FeedSource
import app.feed.NotificationJsonParser
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import ActivityTasks.InboxStyleData as ActivityTasks
import ActivityTasks.CodePointStreamFactory as NameCollector
import ActivityTasks.RemoteInputData as NotificationItem
import ActivityTasks.FetchBlock as NotificationSettings
import ActivityTasks.BigPictureStyleData as SignInRequest
import ActivityTasks.NotificationCompatBuilder as TextNormalizer
import app.floatwindow.LogFunction3
import org.json.JSONObject
import app.backup2.VmInstanceInfo
import serial.ExceptionMap
import serial.SerialWrapper
import app.store.ByteReader
import strings.CommandLabels
import telemetry.TelemetryDispatcher
import app.text.MultiCaseFunction
import text.PositionMapper

/**
 * kind selects the branch in invoke and target is the object that branch casts and acts on. Any
 * kind above 23, or a negative one, falls to the else branch, which expects an ExceptionMap target
 * and an Int argument.
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
) : SuspendFunction {

    /**
     * Fixes kind 19, so invoke parses JSON objects into items appended to settings; source is not
     * stored.
     */
    constructor(source: FeedSource?, settings: NotificationSettings?) : this(19, settings)

    /**
     * Returns whatever the chosen branch evaluates to; branches that only cause side effects end
     * with Unit.
     */
    override fun invoke(argument: Any?): Any? {
        val result = when (this.kind) {
            0 -> {
                val label = argument as StringDecoder
                (this.target as ConfirmClickListener).snapshot = label
                Unit
            }

            1 -> {
                val source = argument as OpenConfig
                val builder = this.target as CodePointStreamFactory
                builder.create(source)
            }

            2 -> {
                // The argument is only type-checked (a null also throws here), then ignored; the
                // result comes from calling the model's stored Callable.
                argument as ByteReader
                val model = this.target as WWWWu188eWWWWu101au188e_2
                (model.`WWWWWກWWWWWȝກ` as Callable<*>).call()
            }

            3 -> {
                // Branches 3 and 7 to 10 are view-model factories: the extras are cast but not
                // used, and the model is built from the application instance.
                argument as ViewModelExtras
                val existing_app = VMApp.instance
                val vm = BenefitViewModel(existing_app)
                val activity = this.target as FreeVipActivity
                // A WeakReference lets the activity be collected even while the view model is
                // still alive.
                vm.contextRef = WeakReference(activity)
                vm
            }

            4 -> {
                val grantedFreeVip = argument as Boolean
                val activity = this.target as WatchAdActivity
                // true launches the watch-ad exchange through the activity's view model; false
                // shows a toast and closes the activity.
                if (grantedFreeVip) {
                    val benefitVm = activity.viewModel
                    benefitVm.launch(
                        ExchangeOps.WATCH_AD,
                        PointsSubmitContinuation(benefitVm, null),
                    )
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, R.string.require_complete_ad_to_get_coins, 0).show()
                    activity.finish()
                }
                Unit
            }

            5 -> {
                val position = argument as Int
                val descriptor = this.target as PositionMapper
                descriptor.map(position)
            }

            6 -> {
                JavaDataStorage.`WWWW̏WWWWβ̏`(this.target as JavaDataStorage, argument as Context)
            }

            7 -> {
                argument as ViewModelExtras
                val existing_app = VMApp.instance
                // The !! throws if the activity has no instance yet, so this factory must run only
                // after vmInstance is set.
                val target = (this.target as VMBackupActivity).vmInstance!!
                BackupRestoreViewModel(existing_app, target)
            }

            8 -> {
                argument as ViewModelExtras
                val existing_app = VMApp.instance
                val target = (this.target as VMBackupFragment1).requireInstance()
                BackupRestoreViewModel(existing_app, target)
            }

            9 -> {
                argument as ViewModelExtras
                val existing_app = VMApp.instance
                val target = (this.target as VMBackupFragment2).requireInstance()
                BackupRestoreViewModel(existing_app, target)
            }

            10 -> {
                argument as ViewModelExtras
                val existing_app = VMApp.instance
                val target = (this.target as VMBackupFragment3).requireInstance()
                BackupRestoreViewModel(existing_app, target)
            }

            11 -> {
                // Returning placeholder text when the element is the target collection itself
                // keeps a self-containing collection's toString from recursing.
                if (argument === this.target as BaseCollection<*>) "(this Collection)" else argument.toString()
            }

            12 -> {
                val ref = argument as WeakReference<*>
                // True when the reference has been cleared or still points to the target activity,
                // false for any other activity.
                ref.get() == null || ref.get() == this.target as Activity
            }

            13 -> {
                val bytesDone = argument as Long
                val delegate = this.target as VmInstanceInfo
                val progressState = delegate.progressState
                // Retries until the new percentage is stored without a concurrent change in between.
                do {
                    // Example: bytesDone 512 of size 2048 gives 512 * 1.0f * 100 / 2048 = 25. The
                    // Float factor keeps the math in floating point, and toInt truncates. A size
                    // of zero gives Infinity, which toInt turns into Int.MAX_VALUE. A null size
                    // makes the !! throw.
                    val current = progressState.value
                    val total = delegate.size
                } while (!progressState.compareAndSet(current, (bytesDone * 1.0f * 100 / total!!).toInt()))
                Unit
            }

            14 -> {
                // A null result or an intent without data yields four null strings, which are
                // still passed to the callback.
                val activityResult = argument as ActivityResult?
                val first = activityResult?.data?.getStringExtra(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                )
                val second = activityResult?.data?.getStringExtra(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                )
                val third = activityResult?.data?.getStringExtra(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                )
                val fourth = activityResult?.data?.getStringExtra(
                    CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                )
                val credentialCallback = this.target as CredentialCallback
                // The third and fourth extras reach onResult in swapped positions: first, second,
                // fourth, third.
                credentialCallback.onResult(first, second, fourth, third)
                Unit
            }

            15 -> {
                val parse = argument as BundleEntry
                val owner = this.target as EntryOwner
                // Returns a new TelemetryDispatcher built with kind 2, the owner and the entry.
                TelemetryDispatcher(2, owner, parse)
            }

            16 -> {
                // Formats one element as "name: serialName". For example, index 1 with name "id"
                // and serial name "kotlin.Int" gives "id: kotlin.Int". An index out of range
                // throws.
                val index = argument as Int
                val metric = this.target as DescriptorImpl
                "${metric.elementNames[index]}: ${metric.elementDescriptors[index].serialName}"
            }

            17 -> {
                // Branches 17 to 20 use safe casts, so a null or wrongly typed argument does
                // nothing instead of throwing.
                val text = argument as? CharSequence
                if (text != null) {
                    val context = this.target as ActivityTasks
                    context.items
                        .add(
                            TextNormalizer.normalize(text),
                        )
                }
                Unit
            }

            18 -> {
                val jSONObject = argument as? JSONObject
                if (jSONObject != null) {
                    // opt returns null for a missing key, so objects without the field add
                    // nothing. A value that is not a String is skipped as well.
                    val value = jSONObject.opt(
                        CommandLabels.decode(byteArrayOf(), byteArrayOf()),
                    )
                    if (value != null) {
                        val eventName = value as? String
                        val collector = this.target as NameCollector
                        if (eventName != null) {
                            (collector.names as ArrayList<String>).add(eventName)
                        }
                    }
                }
                Unit
            }

            19 -> {
                val value = argument as? JSONObject
                if (value != null) {
                    val parse = NotificationJsonParser.parseRemoteInput(value)
                    val settings = this.target as NotificationSettings
                    // The list is created and stored on the target on first use, so later calls
                    // append to the same list.
                    val list = settings.notifications
                        ?: ArrayList<NotificationItem>().also { settings.notifications = it }
                    list.add(parse)
                }
                Unit
            }

            20 -> {
                val eventName = argument as? String
                if (eventName != null) {
                    // values is treated as a HashSet, so a repeated name is kept only once.
                    val request = this.target as SignInRequest
                    (request.values as HashSet<String>).add(eventName)
                }
                Unit
            }

            21 -> {
                val builder = argument as KeyValueBuilder
                val key = CommandLabels.decode(byteArrayOf(), byteArrayOf())
                // A null theme falls back to a second label from CommandLabels as the value.
                val value = (this.target as MainActivity).theme?.toString()
                    ?: CommandLabels.decode(byteArrayOf(), byteArrayOf())
                builder.key(key, value)
                Unit
            }

            22 -> {
                val instance = argument as ByteSink
                // Installs a new logger and a context-based provider on the sink, and the target
                // must be a Context.
                val metric = LogFunction3(4)
                instance.logger = metric
                val function = MultiCaseFunction(
                    5,
                    this.target as Context,
                )
                instance.contextProvider = function
                Unit
            }

            23 -> {
                val descriptorBuilder = argument as SerialDescriptorHolder
                // The target is only type-checked; the holder's annotations are then reset to the
                // shared empty instance.
                this.target as SerialWrapper
                descriptorBuilder.annotations = EmptyItems.INSTANCE
                Unit
            }

            else -> {
                // Same "name: serialName" format as branch 16, but the element descriptor comes
                // from elementDescriptorAt.
                val index = argument as Int
                val descriptor = this.target as ExceptionMap
                "${descriptor.elementNames[index]}: ${descriptor.elementDescriptorAt(index).serialName}"
            }
        }

        return result
    }
}
