/*
 * Handles a dialog button press by running one of four actions chosen by kind, casting activity,
 * other and target to the types that action needs. Kind 0 hands a completion action to
 * InterstitialAdManager's shared fields, then asks for consent, shows a ready ad, or shows a
 * loading dialog and starts a load. Kind 1 starts an activity for result with a URI built from an
 * ImportItem path, and kind 2 starts an activity for an Asset's URI. Any other kind launches a
 * RomAssetLoadCoroutine in a RomFragment's lifecycle scope. When kinds 1 or 2 fail to start an
 * activity, they show a short message bar instead of letting the error propagate.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2

import app.ads.ConsentHelper
import app.ads.DismissHandler
import app.ads.FocusListener
import app.ads.InterstitialAdManager
import app.ads.ProgressCallback

import app.coroutines.CoroutineLauncher

import app.dialog.AlertDialogBuilder

import app.errors.ErrorReporter

import app.imports.ImportItem

import app.rom.RomAssetLoadCoroutine
import app.rom.RomStatus

import app.text.StringDecoder

import com.google.android.material.snackbar.Snackbar as MessageBar

import com.android.vmapp.rom.Asset
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.rom.RomFragment
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import java.lang.ref.WeakReference

/**
 * Dialog button listener shared by several dialogs; [kind] selects which action runs.
 */
class ClickHandler(val activity: Any, val other: Any, val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Each cast uses as, so a kind paired with the wrong objects fails with ClassCastException at
     * its first cast.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                rp1.logAnalyticsEvent(Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val activity = activity as Activity
                val continuation = other as LaunchContinuation

                val dialogView = target as View
                val action = AdsDisplayLambda(activity, continuation, dialogView, 0)

                // The shared fields are set before any branch runs, so the consent, show and load
                // paths all see this activity and action. pending is reset to false on every
                // press.
                InterstitialAdManager.activityRef = WeakReference(activity)
                InterstitialAdManager.onComplete = action
                InterstitialAdManager.pending = false

                if (!ConsentHelper.adsInitialized) {
                    ConsentHelper.requestConsent(activity, null)
                    // When ads are not initialized, the references just stored are cleared again
                    // after the consent request, along with any earlier loading dialog.
                    InterstitialAdManager.activityRef = null
                    InterstitialAdManager.loadingDialog = null
                    InterstitialAdManager.onComplete = null
                } else if (InterstitialAdManager.interstitialAd != null) {
                    InterstitialAdManager.show(activity)
                } else {
                    // No ad ready yet: show a progress dialog while it loads
                    val builder = AlertDialogBuilder(activity)
                    val inflater = LayoutInflater.from(activity)
                    val dlgView = inflater.inflate(R.layout.dialog_loading, null, false)

                    val indicator = dlgView.findViewById<CircularProgressIndicator>(R.id.circular_indicator)
                    // This listener instance is also handed to DismissHandler below, together with
                    // the indicator.
                    val route = FocusListener(indicator, 1)
                    indicator.viewTreeObserver?.addOnWindowFocusChangeListener(
                        route
                    )

                    val textView = dlgView.findViewById<TextView>(R.id.message)
                    textView.setText(R.string.dialog_msg_in_progress)

                    builder.setView(dlgView)

                    val listener = ProgressCallback(1)
                    // The cancel listener and the second handler are written straight into the
                    // builder's params before create is called.
                    val params = builder.params as WWWWu4c8WWWWu940u4c8_2
                    params.mOnCancelListener = listener

                    val handler = DismissHandler(indicator, route, 1)
                    params.`WWWWܬWWWWೖܬ` = handler

                    val dialog = builder.create()
                    dialog.show()
                    // The dialog is stored in the shared field before load is called.
                    InterstitialAdManager.loadingDialog = dialog
                    InterstitialAdManager.load(activity)
                }
            }
            1 -> {
                val requestCode = ImportsActivity.requestCode
                val imports = activity as ImportsActivity
                rp1.logAnalyticsEvent(Firebase.analytics, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                val items = other as Array<AlertDialog>
                val dialog = items.get(0)
                // The button is looked up before the try, so the failure message can anchor to the
                // button that was pressed. which is the button id passed to onClick.
                val button = dialog.getButton(which)

                val item = target as ImportItem
                val path = item.path

                val action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val intent = Intent(action)

                // The URI is the decoded prefix followed directly by the item's path, with no
                // separator added here.
                val uri = Uri.parse(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path
                )
                val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(extraKey, uri)
                // The prefix grant lets the permission also cover URIs that begin with this one,
                // alongside read, write and persistable access.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION

                try {
                    // The request code is fixed at 100. Any Throwable from starting the activity,
                    // such as ActivityNotFoundException, lands in the catch.
                    imports.startActivityForResult(intent, 100)
                } catch (t: Throwable) {
                    // A length of -1 is Snackbar.LENGTH_SHORT.
                    val bar = MessageBar.make(button, R.string.open_file_browser_failed_tips, -1)
                    bar.setAnchorView(button)
                    bar.show()
                    ErrorReporter.reportError()
                }
            }
            2 -> {
                val asset = other as Asset
                val uri = asset.uri
                val fragment = activity as RomFragment
                try {
                    val text = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(uri))
                    fragment.startActivity(text)
                } catch (t: Throwable) {
                    // target is cast only on failure, so it is read only when the message must be
                    // shown.
                    val dialogView = target as View
                    val bar = MessageBar.make(dialogView, R.string.open_uri_failed_tips, -1)
                    bar.setAnchorView(dialogView)
                    bar.show()
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative values, runs this branch.
                val fragment = activity as RomFragment
                // The fragment's lifecycleScope is passed as the scope for the launch.
                val scope = fragment.lifecycleScope
                val status = other as RomStatus
                val item = target as Asset
                CoroutineLauncher.launch(scope, null, RomAssetLoadCoroutine(fragment, status, item, null), 3)
            }
        }
    }
}
