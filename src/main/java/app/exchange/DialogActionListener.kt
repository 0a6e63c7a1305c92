/*
 * Turns a dialog button click into one of several actions, chosen by the integer type given at
 * construction, and casts action and dialog to the objects that case expects. Types 1, 3, 4 and 5
 * run a supplied runnable and then open the stop screen for a VM instance. Types 6 and 8 open the
 * report activity, and type 0 starts an exchange task on the view model's scope. Any other type
 * shows a progress dialog that cannot be cancelled, then stops one VM instance, or every running
 * one when none is given.
 */
package app.exchange

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.android.vmapp.ui.points.FreeVipActivity
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.settings.VMResolutionActivity
import com.android.vmapp.vm.VMDisplayActivity
import com.android.vmapp.vm.VMReportActivity
import com.android.vmapp.vm.VMStartActivity0
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlin.jvm.internal.Ref
import app.vm.ActionRunnable
import app.auth.ReportTask
import app.coroutines.CoroutineLauncher
import app.dialog.AlertDialogBuilder
import app.dialog2.StopAllCallback
import app.dialog2.VmLauncher
import app.floatwindow.DialogDismissAction
import app.floatwindow.StopObserver
import app.floatwindow.VmFloatManager
import app.fragment.ItemFragment
import app.licenses.StringDecoder
import app.settings.SettingsFragment
import app.vmsettings.VmDetailFragment

// The type selects which dialog button action runs; action and dialog hold its arguments.
class DialogActionListener(
    val type: Int,
    val action: Any?,
    val dialog: Any?,
) : DialogInterface.OnClickListener {

    /**
     * The dialog interface and the which argument are ignored, so every button on the dialog does
     * the same thing. If action or dialog does not match what the type expects, the cast throws
     * ClassCastException.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val activity = action as FreeVipActivity
                val viewModel = activity.viewModel
                // The task gets the purchase item and the view model, and the result handler wraps
                // both before the launch on the view model's scope.
                val task = ExchangeTipsTask(dialog as PurchaseItem, viewModel, null)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, ExchangeResultHandler(viewModel, task), 3)
            }
            1 -> {
                val activity = action as ImportsActivity
                (dialog as Runnable).run()

                // The runnable has already run when the stop screen opens. vmInstance must be
                // non-null at this point, or the !! throws.
                VmLauncher.openStopActivityNoAds(activity, activity.vmInstance!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            2 -> {
                val activity = (action as ItemFragment).activity
                com.bumptech.glide.WWWou311WWWouca8u311_2.`WWWoૄWWWoѽૄ`(activity, dialog as ExchangeEntries.Entry)
            }
            3 -> {
                (action as ActionRunnable).run()
                // Here action is the runnable and dialog is the fragment, the reverse of types 1,
                // 4 and 5.
                val fragment = dialog as VmDetailFragment
                VmLauncher.openStopActivityNoAds(
                    fragment.activity!!,
                    fragment.vmInstance!!,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }
            4 -> {
                val activity = action as VMResolutionActivity
                (dialog as ReportTask).run()

                VmLauncher.openStopActivityNoAds(activity, activity.vmInstance!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            5 -> {
                val fragment = action as SettingsFragment
                (dialog as Runnable).run()
                // Unlike types 1, 3 and 4, vmInstance is passed here without a non-null assertion.
                VmLauncher.openStopActivityNoAds(
                    fragment.activity!!,
                    fragment.vmInstance,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }
            6 -> {
                val activity = action as VMDisplayActivity
                val intent = Intent(activity, VMReportActivity::class.java)
                // This boolean extra is true when the report is opened from the display activity
                // and false from the start activity in type 8, so the report screen can tell the
                // two callers apart.
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dialog as String?)
                activity.startActivity(intent)
            }
            7 -> {
                val osArch = action as String?
                val i = dialog as String?
                try {
                    // Any Throwable from this call is printed and swallowed, so the click handler
                    // does not crash.
                    com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWWWຍWWWWોຍ`(osArch, i)
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
            8 -> {
                val activity = action as VMStartActivity0
                val intent = Intent(activity, VMReportActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dialog as String?)
                // Request code 100 is the only code used here, so the start activity's result
                // handling has to match on it.
                activity.startActivityForResult(intent, 100)
            }
            else -> {
                // The analytics event is logged before the dialog is built, whether or not the
                // stop later succeeds.
                val analytics = Firebase.analytics
                rp1.logAnalyticsEvent(analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val context = action as Context
                val builder = AlertDialogBuilder(context)
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)
                view.findViewById<TextView>(R.id.message).setText(R.string.dialog_msg_in_progress)
                builder.setView(view)
                // The user cannot dismiss the dialog with back or outside taps. Only the
                // DialogDismissAction created below closes it once stopping finishes.
                builder.setCancelable(false)
                val progressDialog = builder.create()
                if (context !is Activity) {
                    // Without an activity the dialog needs an overlay window type
                    // (TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before).
                    val window = progressDialog.window
                    window?.setType(if (Build.VERSION.SDK_INT >= 26) 2038 else 2002)
                } else {
                    val window = progressDialog.window
                    if (window != null) {
                        // For an activity context the window keeps its normal type, and only its
                        // decor view is adjusted.
                        val decorView = window.decorView
                        if (decorView != null) {
                            VmFloatManager.configureDecorView(decorView)
                        }
                    }
                }
                // The dialog is shown before any stop begins, so it covers the whole shutdown.
                progressDialog.show()
                val instance = dialog as VMInstance?
                if (instance == null) {
                    // No single instance given: shut down all running ones
                    val dismissAction = DialogDismissAction(progressDialog, 0)
                    val list = VmFloatManager.runningInstances()
                    // The callback needs to refer to itself. The holder is created first, the
                    // callback is built with it, and then element is set to the callback.
                    val callbackRef = Ref.ObjectRef<StopAllCallback>()
                    val callback = StopAllCallback(callbackRef, list, dismissAction, 3)
                    callbackRef.element = callback
                    VmFloatManager.shutdownAll(list, dismissAction, callback)
                } else {
                    val dismissAction = DialogDismissAction(progressDialog, 1)
                    // The observer is registered before the display change is posted, so it is
                    // already listening when the instance reacts.
                    instance.eventBus.register(StopObserver(instance, dismissAction))
                    instance.postDisplayChange(false, false)
                }
            }
        }
    }
}
