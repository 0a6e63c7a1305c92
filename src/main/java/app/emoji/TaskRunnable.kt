/*
 * Runs one of thirteen unrelated actions, chosen by the integer kind, after casting the three
 * untyped constructor arguments to the types that branch expects. Kinds 0 to 11 cover emoji font
 * metadata loading on a supplied executor, finishing a view transition, forwarding to Crashlytics
 * and remote-config handlers, completing a scheduled task, dispatching results, updating a list
 * preference, sending a report log, delivering network call outcomes, binding window insets and
 * adding a window view. Any other kind starts a purchase through the billing client. Callers must
 * pair each kind with arguments of the matching types, because a mismatch only fails as a
 * ClassCastException when run() executes.
 */
package app.emoji

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.WWWWu30fWWWWu3b2u30f_2
import androidx.core.content.FileProvider
import androidx.fragment.app.WWWWu3d9WWWWu10d4u3d9_2
import androidx.fragment.app.WWu1a4fWWu27bu1a4f_2
import androidx.preference.ListPreference

import checks.ArrayChecks
import codec.StringDecoder
import com.android.auth.AppUser
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.WWWWu48dWWWWu5bcu48d
import com.android.billingclient.api.WWWWu4c8WWWWu940u4c8_2
import com.android.billingclient.api.WWWWu622WWWWu22bu622_2
import com.android.billingclient.api.WWou3ebWWou4c9u3eb_2
import com.android.billingclient.api.WWou6a2WWou89eu6a2_2
import com.android.billingclient.api.Wou684Wou1134u684_2
import com.android.vmapp.VMApp
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.ui.MainActivity
import com.android.vmapp.ui.billing.BillingActivity
import com.android.vmapp.vm.VMReportActivity
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.internal.play_billing.WWWou81fWWWou963u81f_2
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

import drawing.DrawListener
import app.future.ValueFuture
import handlers.InfoHolder
import handlers.PendingAction
import handlers.ResultDispatcher
import holders.DecoderHolder
import insets.InsetsOptions
import lists.FixedLists
import logging.TaskLogger
import net.ApiResponse
import net.ExecutorCall
import net.ResponseCallback
import app.emoji.ResultCallback
import refs.ActivityRef
import remote.ConfigListener
import report.ReportLoader
import results.ResultSink
import scheduling.ScheduledTask
import app.emoji.TableBase
import scheduling.TaskDoneListener
import views.InsetsBinder
import views.ViewStore
import com.google.android.material.snackbar.Snackbar as MessageBar

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several deferred actions, chosen by [kind], on the three stored arguments.
class TaskRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The suppression covers the unchecked casts to generic types such as Map<String, String> and
     * ResponseCallback<Any?>, whose type arguments are not verified at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every value outside 0 to 11, negative ones included, falls through to the billing branch
        // at the end.
        when (kind) {
            0 -> {
                val loader = firstArg as EmojiConfigLoader
                val callback = secondArg as ResultCallback
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    // A null result becomes a RuntimeException, which the catch below turns into
                    // an onError call instead of a crash.
                    val config = y1_2.`WWWWӈWWWWीӈ`(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's own lock, so any code that reads
                    // it under that lock sees the new value.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataRepoLoader)
                        .load(ExecutorCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any Throwable is caught here, including the missing-config exception and
                    // failed casts. The callback gets the error and the executor is shut down so
                    // its threads do not outlive the failed load.
                    callback.onError(e)
                    executor.shutdown()
                }
            }
            1 -> {
                val group = firstArg as ViewGroup
                val info = thirdArg as WWWWu3d9WWWWu10d4u3d9_2
                // The transition on the child view is ended first, so the group is done with that
                // view before the holder is notified.
                group.endViewTransition(secondArg as View)
                (info.`WWWȏWWWoನ̑`.`WWWWWກWWWWWȝກ` as WWu1a4fWWu27bu1a4f_2).`WWWȏWWWoನ̑`(info)
            }
            2 -> {
                // The map cast is unchecked, so entries of the wrong type only fail when the
                // handler reads them.
                CrashlyticsCore.`WWWoԻWWWoͷԻ`(
                    firstArg as CrashlyticsCore,
                    secondArg as Throwable,
                    thirdArg as Map<String, String>
                )
            }
            3 -> {
                // Forwards the listener, the parameter key and the config container unchanged.
                ConfigGetParameterHandler.`WWWW̏WWWWβ̏`(
                    firstArg as ConfigListener,
                    secondArg as String,
                    thirdArg as ConfigContainer
                )
            }
            4 -> {
                val taskStart = firstArg as TableBase
                val taskResponse = secondArg as ValueFuture<*>
                val task = thirdArg as ScheduledTask
                // Starts as true, so if get() is interrupted or the future failed, the task is
                // still reported with reschedule = true.
                var executed = true
                try {
                    // Blocks the running thread until the future completes.
                    executed = taskResponse.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // The lookup, removal, log and listener calls all run under the owner's lock, so
                // listeners are called while that lock is held.
                synchronized(taskStart.lock) {
                    val taskId = naming.ViewModelName(task.id)
                    val taskName = taskId.name
                    // This is an identity check. The entry is removed only if the name still maps
                    // to this exact task object, so a newer task registered under the same name is
                    // kept.
                    if (taskStart.findTask(taskName) === task) {
                        taskStart.removeTask(taskName)
                    }
                    // For a task named "sync" that returned false, this logs "TableBase sync
                    // executed; reschedule = false".
                    TaskLogger.getInstance().log(
                        TableBase.TAG,
                        TableBase::class.java.simpleName
                            .toString() + " " + taskName + " executed; reschedule = " + executed
                    )
                    // notify result
                    for (handler in taskStart.pending) {
                        (handler as TaskDoneListener).onTaskDone(taskId, executed)
                    }
                }
            }
            5 -> {
                // The holder's primary info is read first and then dispatched into the given sink.
                val item = (firstArg as InfoHolder).primaryInfo
                (secondArg as ResultDispatcher).dispatch(thirdArg as ResultSink, item)
            }
            6 -> {
                val listePreference = firstArg as ListPreference
                // The change listener is cleared before the value is set, so the assignment below
                // does not trigger it. It is not restored here.
                listePreference.onPreferenceChangeListener = null
                (secondArg as PendingAction).run()
                (firstArg as ListPreference).value = thirdArg as String
            }
            7 -> {
                val builder = firstArg as ReportLoader
                val activityRef = secondArg as ActivityRef
                val logPath = thirdArg as String
                // Nothing happens while the loader still reports loading.
                if (!builder.loading) {
                    val activity = activityRef.target as VMReportActivity
                    // A destroyed or finishing activity is left alone, so neither its dialog nor
                    // finish() is touched.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        try {
                            // A failed dismissal is only printed, so the log can still be sent.
                            activity.dialogHolder?.dismiss()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        // The application context starts the activity, which is why
                        // FLAG_ACTIVITY_NEW_TASK is added below.
                        val mContext = VMApp.appContext
                        try {
                            val action = StringDecoder.decode(ByteArray(0), ByteArray(0))
                            val logFile = File(logPath)
                            var emailUri: Uri? = null
                            emailUri = if (Build.VERSION.SDK_INT >= 24) {
                                // use this version for Android N
                                FileProvider.getUriForFile(
                                    mContext.applicationContext,
                                    mContext.packageName + StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    logFile
                                )
                            } else {
                                // Below API 24, a plain file URI is still accepted.
                                Uri.fromFile(logFile)
                            }

                            val intent = Intent(action).apply {
                                putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), emailUri)
                                putExtra(
                                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    arrayOf(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                                )
                                putExtra(
                                    StringDecoder.decode(ByteArray(0), ByteArray(0)), activity.getString(
                                        R.string.send_log_text_msg,
                                        StringDecoder.decode(ByteArray(0), ByteArray(0))
                                    )
                                )
                                putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), logFile.name)
                                type = StringDecoder.decode(ByteArray(0), ByteArray(0))
                                // Starting an activity from a non-activity context requires
                                // NEW_TASK. Combined with CLEAR_TASK, any existing task of the
                                // target is cleared first.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addCategory(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                            }

                            // Any failure while building or starting the intent, such as a missing
                            // provider or no matching activity, is printed and ignored.
                            mContext.startActivity(intent)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        // The activity finishes whether or not sending succeeded.
                        activity.finish()
                    }
                }
            }
            8 -> {
                // Reads the ExecutorCall stored in a field of the first argument.
                val call = (firstArg as lq).`WWWWຍWWWWોຍ` as ExecutorCall<*>
                // A call that was cancelled before this ran reports onCanceled with
                // IOException("Canceled") instead of delivering the response, so onSuccess never
                // follows a cancellation.
                if (call.firstArg.isCanceled()) {
                    (secondArg as ResponseCallback<Any?>).onCanceled(call as ExecutorCall<Any?>, IOException("Canceled"))
                } else {
                    (secondArg as ResponseCallback<Any?>).onSuccess(call as ExecutorCall<Any?>, thirdArg as ApiResponse)
                }
            }
            9 -> {
                // The failure path reports the given Throwable through onCanceled.
                val call = (firstArg as lq).`WWWWຍWWWWોຍ` as ExecutorCall<*>
                (secondArg as ResponseCallback<Any?>).onCanceled(call as ExecutorCall<Any?>, thirdArg as Throwable)
            }
            10 -> {
                val controller = InsetsOptions(false)

                val window = (firstArg as MainActivity).window

                WWWou1059WWWoua6eu1059_2.`WWWW̏WWWWβ̏`(window, null)

                val rootView = window.decorView
                val rootScope = ViewStore.store
                // Binds the insets options, created with false, to the window's decor view.
                InsetsBinder.bind(rootView, controller)

                val observer = secondArg as View
                // Removing the draw listener stops this setup from repeating on later draws.
                observer.viewTreeObserver.removeOnDrawListener(thirdArg as DrawListener)
            }
            11 -> {
                val windowManager = firstArg as WindowManager
                val view = secondArg as View
                val layoutParams = thirdArg as ViewGroup.LayoutParams
                try {
                    // addView can throw, for example WindowManager.BadTokenException when the
                    // window token is no longer valid. Such errors are printed and ignored.
                    windowManager.addView(view, layoutParams)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            else -> {
                val activity = firstArg as BillingActivity
                val purchaseWrapper = secondArg as AppUser?
                val userId: String? = purchaseWrapper?.getUserId()
                var offerToken: String? = null
                var details: WWou6a2WWou89eu6a2_2? = null
                val value = thirdArg
                val billingManager = BillingManager.instance
                // The runtime type of thirdArg picks both the product details and the field that
                // holds the offer token. Any other type leaves both null.
                when (value) {
                    is Wou684Wou1134u684_2 -> {
                        details = billingManager.primaryResult
                        offerToken = value.`WWWȏWWWoನ̑`
                    }
                    is WWWWu622WWWWu22bu622_2 -> {
                        details = billingManager.secondaryResult
                        offerToken = value.`WWWWo̐WWWWoȄ̐`
                    }
                }
                // With no details or token, a short message bar is shown and an analytics event
                // with the device country is logged, and no purchase starts.
                if (details == null || offerToken == null) {
                    // -1 is Snackbar.LENGTH_SHORT.
                    val mb = MessageBar.make(
                        activity.listContainer,
                        R.string.billing_tips_start_billing_failed,
                        -1
                    )
                    mb.setAnchorView(activity.actionButton)
                    mb.show()
                    StringDecoder.decode(ByteArray(0), ByteArray(0)).run {
                        Firebase.analytics.logEvent(this,
                            ParametersBuilder().apply {
                                param(StringDecoder.decode(ByteArray(0), ByteArray(0)), Locale.getDefault().country)
                            }.bundle
                        )
                    }
                    return
                }

                val productDetails = lq(5)
                productDetails.`WWWWWກWWWWWȝກ` = details
                // A nested token may be stored here, but the assignment below always overwrites it
                // with offerToken.
                if (details.`WWWW̏WWWWβ̏`() != null) {
                    val offerToken = details.`WWWW̏WWWWβ̏`()!!.`WWWWo̐WWWWoȄ̐`
                    if (offerToken != null) {
                        productDetails.`WWWWຍWWWWોຍ` = offerToken
                    }
                }
                // An empty token passes the null check above but is rejected here.
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                productDetails.`WWWWຍWWWWોຍ` = offerToken
                val billingParams = WWou3ebWWou4c9u3eb_2(productDetails)
                val sharedEmpty = FixedLists.EMPTY
                val paramsArray = arrayOf<Any?>(billingParams)
                // Checks the single element for null before it is wrapped in a fixed list.
                ArrayChecks.checkElementsNotNull(paramsArray, 1)
                val productDetailsParamsList = FixedLists.fromArray(paramsArray, 1)
                // Default state: the value 0 and a true flag. The flag is what lets the old-token
                // check further down pass when no purchase is being replaced.
                var updateState = WWWWu30fWWWWu3b2u30f_2()
                updateState.`WWWW̏WWWWβ̏` = 0
                updateState.`WWWWo̐WWWWoȄ̐` = true
                val productDetailsParamsListCopy = ArrayList(productDetailsParamsList)
                var obfuscatedAccountId: String? = userId
                // An empty user id is turned into null, so an empty string is never sent as the
                // account id.
                if (TextUtils.isEmpty(obfuscatedAccountId)) {
                    obfuscatedAccountId = null
                }

                val purchase: Purchase? = billingManager.primaryPurchase
                // an existing purchase of the primary product is replaced
                if (details === billingManager.primaryResult && purchase != null) {
                    val oldToken = purchase.`WWWWo̐WWWWoȄ̐`()
                    // TextUtils.isEmpty(null) is true, so this reduces to the old token being
                    // non-empty. The next flag is always false, so only the "must be provided"
                    // error can fire, and it fires when the old token is empty.
                    val setOldTokenSpecified = !TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(null)
                    val hasSubscriptionUpdateParams = !TextUtils.isEmpty(null)
                    if (setOldTokenSpecified && hasSubscriptionUpdateParams) {
                        throw IllegalArgumentException(
                            "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                        )
                    }
                    if (!setOldTokenSpecified && !hasSubscriptionUpdateParams) {
                        throw IllegalArgumentException(
                            "Old SKU purchase information(token/id) or original external transaction id must be provided."
                        )
                    }
                    val updateParams = WWWWu48dWWWWu5bcu48d()
                    updateParams.`WWWWo̐WWWWoȄ̐` = oldToken
                    updateParams.`WWWW̏WWWWβ̏` = 5
                    // The replacement state gets the old token and the value 5 from the update
                    // params. Its flag is not set here, so the later check relies on the old
                    // token.
                    updateState = WWWWu30fWWWWu3b2u30f_2()
                    updateState.`WWWȏWWWoನ̑` = updateParams.`WWWWo̐WWWWoȄ̐`
                    updateState.`WWWW̏WWWWβ̏` = updateParams.`WWWW̏WWWWβ̏`
                }

                // The list was built from exactly one checked element, so these two checks always
                // pass here.
                val isProductDetailsParamsListEmpty = productDetailsParamsListCopy.isEmpty()
                if (isProductDetailsParamsListEmpty) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                productDetailsParamsListCopy.forEach { item ->
                    if (item == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                }

                val params = WWWWu4c8WWWWu940u4c8_2()
                // True when the first product's JSON has a non-empty "packageName". optString
                // returns "" for a missing key, which makes the flag false.
                params.`WWWWoඤWWWWoెඤ` = !isProductDetailsParamsListEmpty &&
                        !(productDetailsParamsListCopy[0] as WWou3ebWWou4c9u3eb_2).`WWWW̏WWWWβ̏`.`WWWWo̐WWWWoȄ̐`
                            .optString("packageName").isEmpty()
                params.`WWWWຍWWWWોຍ` = obfuscatedAccountId

                // As above, the isEmpty(null) terms are constant, so this depends only on the
                // stored old token and the "not both" error cannot fire.
                val hasOldToken = !TextUtils.isEmpty(updateState.`WWWȏWWWoನ̑` as String?) || !TextUtils.isEmpty(null)
                val hasExternalTransactionId = !TextUtils.isEmpty(null)
                if (hasOldToken && hasExternalTransactionId) {
                    throw IllegalArgumentException(
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                    )
                }
                // Throws only when the state's flag is false and no old token was stored.
                if (!updateState.`WWWWo̐WWWWoȄ̐` && !hasOldToken && !hasExternalTransactionId) {
                    throw IllegalArgumentException(
                        "Old SKU purchase information(token/id) or original external transaction id must be provided."
                    )
                }
                val subscriptionUpdateParams = WWWWu48dWWWWu5bcu48d()
                subscriptionUpdateParams.`WWWWo̐WWWWoȄ̐` = updateState.`WWWȏWWWoನ̑` as String?
                subscriptionUpdateParams.`WWWW̏WWWWβ̏` = updateState.`WWWW̏WWWWβ̏`
                params.`WWີWWഫີ` = subscriptionUpdateParams
                params.`WWoၑWWoړၑ` = ArrayList()
                params.`WWWWWກWWWWWȝກ` = true
                params.`WWWWཀྵWWWWࠤཀྵ` = WWWou81fWWWou963u81f_2.`WoڄWoᄴڄ`(productDetailsParamsListCopy)

                // A response code of 0 means success, and only then does the method return
                // quietly.
                val billingResult = billingManager.billingClient.`WWWȏWWWoನ̑`(activity, params)
                val billingResponseCode = billingResult.`WWWW̏WWWWβ̏`
                // On failure the debug message is passed along and an analytics event records the
                // code, the message and the device country.
                if (billingResponseCode != 0) {
                    val debugMessage = billingResult.`WWWȏWWWoನ̑`
                    rp1.`WWWWຍWWWWોຍ`(DecoderHolder.instance, ByteArray(0), ByteArray(0), debugMessage)
                    StringDecoder.decode(ByteArray(0), ByteArray(0)).run {
                        Firebase.analytics.logEvent(this,
                            ParametersBuilder().apply {
                                param(StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    billingResponseCode.toString()
                                )
                                param(StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    debugMessage
                                )
                                param(StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    Locale.getDefault().country)
                            }.bundle
                        )
                    }
                }
                if (billingResult.`WWWW̏WWWWβ̏` == 0) {
                    return
                }

                // Every non-zero result also shows the short failure message anchored above the
                // action button, and logs a country-only event.
                val snackbar = MessageBar.make(
                    activity.listContainer,
                    R.string.billing_tips_start_billing_failed,
                    -1
                )
                snackbar.setAnchorView(activity.actionButton)
                snackbar.show()
                StringDecoder.decode(ByteArray(0), ByteArray(0)).run {
                    Firebase.analytics.logEvent(this,
                        ParametersBuilder().apply {
                            param(StringDecoder.decode(ByteArray(0), ByteArray(0)), Locale.getDefault().country)
                        }.bundle
                    )
                }
            }
        }
    }
}
