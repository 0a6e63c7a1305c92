/*
 * Handles taps on the rows of the "you" screen, picking an action by the integer id fixed at
 * construction. Every branch except sign-in first logs an analytics event, then opens an activity,
 * shows a consent privacy-options form, offers account options in a bottom sheet, launches a
 * coroutine, or opens a share chooser. The consent branch reads the form loader and consent state
 * from ConsentComponents. It reports each outcome by posting a DismissCallbackRunnable with a
 * numeric code on the main handler. Failures in the feedback and share branches are caught so they
 * cannot crash the tap.
 */
package app.ui.listener

import a1.MultiCallback
import androidx.lifecycle.lifecycleScope
import app.bridge.MultiListener

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ListView

import app.consent.BackgroundExecutor
import app.consent.ConsentComponents
import app.consent.AvailableForm as ConsentFormImpl
import app.consent.ConsentUpdateTask
import app.consent.DismissCallbackRunnable
import app.consent.MainHandler
import app.consent.MainThread
import common.IndexedTask

import com.android.auth.AppUser
import com.android.libadb.ui.AdbActivationMethodActivity
import com.android.ui.auth.AuthManager
import com.android.vmapp.receivers.ShareSheetReceiver
import com.android.vmapp.ui.about.AboutActivity
import com.android.vmapp.ui.billing.BillingActivity
import com.android.vmapp.ui.foryou.YouFragment
import com.android.vmapp.ui.points.FreeVipActivity
import com.android.vmapp.ui.points.WatchAdActivity
import com.android.vmapp.ui.settings.SettingsActivity
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent

import fd.CoroutineLauncher
import app.ads.AdCallbackBridge
import app.ads.PurchaseToastListener
import app.activityresult.ResultLaunchers
import app.signin2.AuthIntentFactory
import app.floatwindow.ResultCallback
import com.google.android.material.snackbar.Snackbar as MessageBar
import x5.StringDecoder

/**
 * The id never changes after construction, and any value outside 0 to 9 falls through to the share
 * branch.
 */
class YouFragmentClickListener(
    val fragment: YouFragment, val id: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used; the result depends only on id and on the fragment's current
     * state.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // privacy options form
                rp1.logAnalyticsEvent(
                    Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // requireActivity throws if the fragment is detached, so this branch needs an
                // attached fragment.
                val activity = fragment.requireActivity()
                // This branch posts exactly one of four codes to this listener: 0 with no consent
                // information, 1 on the retry path, 2 for status 2, and 3 when no form is loaded.
                val dismissListener = AdCallbackBridge(0, PurchaseToastListener())
                val formManager = ConsentComponents.of(activity).formLoader()
                MainThread.check()
                val consentInformation = ConsentComponents.of(activity).consentInformation()
                // The callback is posted rather than called directly, so it runs after onClick
                // returns, even when there is no consent information.
                if (consentInformation == null) {
                    MainHandler.MAIN.post(DismissCallbackRunnable(dismissListener, 0))
                } else if (consentInformation.privacyOptions.formReference.get() != null
                    || consentInformation.consentStatus() == 2
                ) {
                    // The outer test also lets status 2 through without a form reference, so
                    // status 2 is checked first here and posts code 2 even if a form is present.
                    if (consentInformation.consentStatus() == 2) {
                        MainHandler.MAIN.post(DismissCallbackRunnable(dismissListener, 2))
                    } else {
                        // The cast is nullable; a null loaded form posts code 3 instead of showing
                        // anything.
                        val form = formManager.loadedForm.get() as ConsentFormImpl?
                        if (form == null) {
                            MainHandler.MAIN.post(DismissCallbackRunnable(dismissListener, 3))
                        } else {
                            form.show(activity, dismissListener)
                            // After the form is shown, IndexedTask 22 is queued on the loader's
                            // own executor with the loader as its argument, off the UI thread.
                            formManager.executor.execute(IndexedTask(22, formManager))
                        }
                    }
                } else {
                    // Code 1 is posted before the retry decision, so the listener hears back
                    // whether or not a retry starts.
                    MainHandler.MAIN.post(DismissCallbackRunnable(dismissListener, 1))
                    if (consentInformation.isConsentInfoUpdateCalled()) {
                        // The flag is read under the consent lock so that a write made by another
                        // thread is visible here.
                        val retryInProgress = synchronized(consentInformation.lock) {
                            consentInformation.retryRequestInProgress
                        }
                        if (!retryInProgress) {
                            // retry the consent info update in the background
                            consentInformation.setRetryRequestInProgress(true)
                            val requestParameters = consentInformation.requestParameters
                            val successCallback = MultiCallback(10, consentInformation)
                            val failureListener = MultiListener(9, consentInformation)
                            val requester = consentInformation.requester
                            // Both callbacks wrap the same consentInformation, and the task runs
                            // on the requester's background executor rather than on the UI thread.
                            val updateTask = ConsentUpdateTask(
                                requester, activity, requestParameters,
                                successCallback, failureListener, 0
                            )
                            (requester.backgroundExecutor as BackgroundExecutor).execute(updateTask)
                            // Returning here skips the warning, which is reached only when no
                            // retry was started.
                            return
                        }
                    }
                    // This line is reached when the update was never requested or a retry is
                    // already running, and the log shows which flag blocked it.
                    Log.w(
                        "UserMessagingPlatform",
                        "Retry request is not executed. consentInfoUpdateHasBeenCalled="
                                + consentInformation.isConsentInfoUpdateCalled()
                                + ", retryRequestIsInProgress="
                                + consentInformation.isRetryRequestInProgress()
                    )
                }
            }

            1 -> {
                // about
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                // fragment.startActivity throws if the fragment is not attached; the same holds
                // for the other activity branches.
                fragment.startActivity(Intent(fragment.requireContext(), AboutActivity::class.java))
            }

            2 -> {
                // sign in, or account options for a signed-in user
                val user = AuthManager.getInstance().userState.value as AppUser?
                if (user == null) {
                    val intent = AuthIntentFactory.buildIntent()
                    // The sign-in intent goes through the fragment's registered launcher, and
                    // ResultCallback(0) receives the result.
                    ResultLaunchers.deliver(fragment.signInLauncher, intent, ResultCallback(0))
                } else {
                    // The colours are read by index in the order of this array: 0 is colorError
                    // and 1 is the list item text colour.
                    val attrs = fragment.requireActivity().theme.obtainStyledAttributes(
                        intArrayOf(R.attr.colorError, R.attr.textColorAlertDialogListItem)
                    )
                    // getColor returns the default 0 when the theme does not define the attribute.
                    val errorColor = attrs.getColor(0, 0)
                    val normalColor = attrs.getColor(1, 0)
                    // Both colours must be read before recycle, because the typed array may not be
                    // used afterwards.
                    attrs.recycle()

                    // context!! throws if the fragment has lost its context.
                    val dialog = BottomSheetDialog(fragment.context!!)
                    dialog.dismissWithAnimation = true
                    // Expanded state, a peek height of 0 and skipCollapsed together make the sheet
                    // open fully, and a drag down hides it instead of leaving it in a collapsed
                    // state.
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dialog.behavior.peekHeight = 0
                    dialog.behavior.skipCollapsed = true
                    // The ListView passes positions in this list to AccountOptionsListener, so
                    // reordering the labels changes which position each row reports.
                    val options = listOf(
                        fragment.getString(R.string.dialog_title_sign_out),
                        fragment.getString(R.string.dialog_title_delete_account),
                        fragment.getString(R.string.dialog_button_cancel)
                    )
                    dialog.setContentView(
                        ListView(fragment.context).apply {
                            adapter = ColorTextAdapter(
                                options, errorColor, normalColor, fragment.context!!
                            )
                            // Setting the divider to null removes the separator lines between the
                            // three rows.
                            divider = null
                            setOnItemClickListener(AccountOptionsListener(dialog, fragment))
                        }
                    )
                    dialog.show()
                }
            }

            3 -> {
                // manual activation adb
                rp1.logAnalyticsEvent(
                    Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val context = fragment.requireContext()
                val intent = Intent()
                // Unlike the other branches, this one starts the activity through the context
                // rather than through the fragment.
                intent.setClass(context, AdbActivationMethodActivity::class.java)
                context.startActivity(intent)
            }

            4 -> {
                // get vip
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                fragment.startActivity(Intent(fragment.requireContext(), BillingActivity::class.java))
            }

            5 -> {
                // watch ad
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                fragment.startActivity(Intent(fragment.requireContext(), WatchAdActivity::class.java))
            }

            6 -> {
                // Free VIP
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                fragment.startActivity(Intent(fragment.requireContext(), FreeVipActivity::class.java))
            }

            7 -> {
                // settings
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
            }

            8 -> {
                // feedback
                try {
                    Firebase.analytics.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) {}
                    // The action and data come from decoded strings; if no app handles the intent,
                    // startActivity throws, and the catch below shows a message instead.
                    val intent = Intent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    intent.setData(
                        Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                    fragment.startActivity(intent)
                } catch (e: Throwable) {
                    val feedbackView = fragment.feedbackView
                    // A duration of -1 is Snackbar.LENGTH_SHORT, and anchoring to the same view
                    // places the bar above the feedback view.
                    val messageBar = MessageBar.make(
                        feedbackView,
                        feedbackView.resources.getText(R.string.open_email_failed_tips),
                        -1
                    )
                    messageBar.setAnchorView(fragment.feedbackView)
                    messageBar.show()
                    // A separate analytics event records the failure after the message bar is
                    // shown.
                    rp1.logAnalyticsEvent(
                        Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            9 -> {
                // runs in the fragment's coroutine scope
                Firebase.analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {}
                // Launching in lifecycleScope ties FragmentLaunchBlock to the fragment's
                // lifecycle, so it is cancelled when that lifecycle is destroyed.
                CoroutineLauncher.launch(
                    fragment.lifecycleScope,
                    null, FragmentLaunchBlock(fragment, null), 3
                )
            }

            else -> {
                // share
                try {
                    Firebase.analytics.logEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) {}
                    val targetPkgName = fragment.context!!.packageName
                    // The shared text is a decoded prefix followed by this app's own package name.
                    val shareText =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetPkgName
                    val sendIntent = Intent()
                    sendIntent.action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    sendIntent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareText
                    )
                    sendIntent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        fragment.getString(R.string.for_you_share_desc)
                    )
                    sendIntent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // ShareSheetReceiver is told through this broadcast which target the user
                    // picked in the chooser.
                    val receiver = Intent(fragment.context, ShareSheetReceiver::class.java)
                    // Fixed request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                    // across taps, and FLAG_MUTABLE lets the system add the chosen component
                    // before delivery.
                    val pendingIntent = PendingIntent.getBroadcast(
                        fragment.context, 100, receiver,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    // A null title leaves the chooser with its default heading.
                    val chooseIntent = Intent.createChooser(
                        sendIntent, null, pendingIntent.intentSender
                    )
                    fragment.startActivity(chooseIntent)
                } catch (e: Throwable) {
                    // Unlike the feedback branch, a share failure is only logged and the user sees
                    // no message.
                    rp1.logAnalyticsEvent(
                        Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }
}
