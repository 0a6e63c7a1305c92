/*
 * Serves as the common base for screens bound to one virtual machine instance. onCreate reads vmId
 * from the launching intent, or from saved state when there is no intent, and resolves it to a
 * VMInstance through VMManager. Configuration and ThemeSetter snapshots taken during setup are
 * compared on every onResume, and either mismatch recreates the activity. The activity stays on
 * EventBus from onCreate to onDestroy and finishes itself when its VM is deleted. It also passes
 * vmId on to activities it starts, measures the status bar height once for all instances, and
 * manages a single loading dialog.
 */
package com.android.vmapp.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WWWWu4c8WWWWu940u4c8_2
import androidx.appcompat.app.AlertDialog
import cipher.StringCipher
import com.android.vmapp.VMApp
import com.android.vmapp.vm.VMExtension
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.android.vmcore.event.VMDeletionEvent
import com.clone.android.dual.space.R
import com.google.android.gms.internal.ads.rp1
import com.google.android.material.internal.WWWou1059WWWoua6eu1059_2
import com.google.firebase.crashlytics.internal.concurrency.WWWWou310WWWWou204u310_2
import common.ConfigTracker
import common.StringDecoder
import app.licenses.ThemeSetter
import app.work.delegate.CutoutModeHelper
import device.StringSanitizer
import dialog.AlertDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import insets.InsetsOptions
import org.greenrobot.eventbus.ThreadMode
import viewcompat.ViewCompatHelper

open class BaseActivity : AppCompatActivity() {
    val configTracker = ConfigTracker()
    val stateTracker = ThemeSetter()

    /**
     * -1 means no VM. It is written to saved state, added to started intents only when not -1, and
     * matched against deleted VM ids.
     */
    @JvmField
    var vmId = -1
    @JvmField
    var vmInstance: VMInstance? = null

    var loadingDialog: AlertDialog? = null

    var userInteractionCallback: Runnable? = null

    /**
     * Returns false when vmId has no extension or the task URL is empty. Otherwise returns true if
     * the VM's preferences contain the decoded key. Failing that, it compares the URL's query
     * parameter with a decoded value and returns true when they differ. getQueryParameter yields
     * null for an absent parameter.
     */
    fun hasPendingUrlFlag(): Boolean {
        val extension = VMApp.instance.extensions[vmId] as VMExtension?

        return extension?.let {
            val instance = it.instance

            if (!TextUtils.isEmpty(instance.config.task.url)) {
                // Builds the preferences file name for this VM
                val builder = StringBuilder()
                rp1.`WWo௹WWoਠ௹`(StringDecoder.INSTANCE, byteArrayOf(), byteArrayOf(), builder)
                val config = instance.config
                // The file name is the builder's text with config.id appended, so each VM reads
                // its own preferences.
                val prefs = it.context.getSharedPreferences(builder.append(config.id).toString(), Context.MODE_PRIVATE)

                if (prefs.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    return@let true
                } else {
                    val uri = Uri.parse(config.task.url)
                    return@let (StringCipher.decode(byteArrayOf(), byteArrayOf()) != uri.getQueryParameter(StringCipher.decode(byteArrayOf(), byteArrayOf())))
                }
            } else {
                return@let false
            }
        } ?: false
    }

    /** registerForActivityResult with the arguments in the order the screens pass them. */
    fun registerLauncher(callback: results.ResultCallback, contract: contracts.ResultContract): androidx.activity.result.ActivityResultLauncher<Any?> =
        registerForActivityResult(contract) { callback.onResult(it) }

    fun isVmRunning(): Boolean = vmInstance?.running == true

    fun showLoadingDialog() {
        // Returns early while a dialog is showing, so repeated calls never stack a second dialog.
        if (null != loadingDialog && loadingDialog!!.isShowing()) {
            return
        }

        val builder = AlertDialogBuilder(this)

        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_loading, null, false)
        val message = view.findViewById<TextView>(R.id.message)!!
        message.setText(R.string.dialog_msg_in_progress)

        builder.setView(view)
        (builder.params as WWWWu4c8WWWWu940u4c8_2).`WoڄWoᄴڄ` = false
        loadingDialog = builder.create()
        loadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        // Any failure while dismissing is printed and swallowed, so callers never see it.
        try {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    public final override fun attachBaseContext(newBase: Context) {
        val currentConfig = newBase.getResources().getConfiguration()
        // The configuration is recorded before super.attachBaseContext, so the snapshot reflects
        // the context the activity starts with.
        configTracker.update(currentConfig)

        super.attachBaseContext(newBase)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // statusBarHeight is shared by all instances and is measured only while it is still 0. A
        // device with no notch leaves it at 0, so every later attach measures again.
        if (0 != statusBarHeight) {
            return
        }

        val window = getWindow()
        StringSanitizer.ensureInitialized()
        var h = 0

        // Take the tallest display cutout as the top inset
        if (StringSanitizer.notchHelper!!.hasNotch(window)) {
            val cutoutWindow = getWindow()
            StringSanitizer.ensureInitialized()
            val cutout = StringSanitizer.notchHelper!!.getNotchRects(cutoutWindow)

            // Keeps the tallest cutout. Rects 0 and 80 pixels high give 80.
            for (rect in cutout) {
                if (rect.height() > h) {
                    h = rect.height()
                }
            }

            // A notch whose rects are all zero height falls back to the value returned by
            // `WWoॹWWoࠔॹ`.
            if (0 == h) {
                h = com.blankj.utilcode.util.WWu64eWWuf7bu64e_2.`WWoॹWWoࠔॹ`()
            }
        }

        statusBarHeight = h
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Outside VMApp, the activity posts WWWWou310WWWWou204u310_2(11) to a Handler and finishes
        // before any other setup.
        if (application !is VMApp) {
            Handler().post(WWWWou310WWWWou204u310_2(11))
            finish()
            return
        }

        val intent = getIntent()
        // Saved state is consulted only when getIntent() returns null.
        if (null != intent) {
            vmId = intent.getIntExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), -1)
        } else {
            if (null != savedInstanceState) {
                vmId = savedInstanceState.getInt(StringCipher.decode(byteArrayOf(), byteArrayOf()), -1)
            }
        }

        vmInstance = VMManager.getInstance().findInstance(vmId)

        // The short-edges cutout mode is applied only on API 28 and later, before super.onCreate.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutModeHelper.enableShortEdges(getWindow().getAttributes())
        }

        stateTracker.attach(this)

        super.onCreate(savedInstanceState)

        // The flag is true only for the exact class name VMResolutionActivity.
        val opts = InsetsOptions(javaClass.name == "com.android.vmapp.ui.vm.settings.VMResolutionActivity")
        val window = getWindow()
        WWWou1059WWWoua6eu1059_2.`WWWW̏WWWWβ̏`(window, null)
        ViewCompatHelper.applyInsetsOptions(window.getDecorView(), opts)

        configTracker.attach(this)

        // onVMDeletionEvent supplies the subscriber method that EventBus needs at registration.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Home finishes the activity and still passes the item to super.
        if (itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    public final override fun onResume() {
        super.onResume()

        // Each check is independent, so a changed configuration or a changed theme alone triggers
        // recreate.
        if (ConfigTracker.current != configTracker.snapshot) {
            recreate()
        }
        if (ThemeSetter.current != stateTracker.snapshot) {
            recreate()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores vmId so a restored activity can read it back in onCreate.
        outState.putInt(StringCipher.decode(byteArrayOf(), byteArrayOf()), vmId)
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()

        val callback = userInteractionCallback

        if (null != callback) {
            callback.run()
        }
    }

    /**
     * ThreadMode.MAIN delivers this event on the main thread, and only the activity showing the
     * deleted VM's id finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMDeletionEvent(event: VMDeletionEvent) {
        val instance = event.instance

        if (instance.config.id == vmId) {
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The extension is told only when focus is gained. If vmId has no extension, nothing
        // happens.
        if (hasFocus) {
            (VMApp.instance.extensions[vmId] as VMExtension?)?.onWindowFocus()
        }
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val id = vmId

        // vmId is added only when there is an id and the intent lacks the extra, so a value the
        // caller sets explicitly wins. With vmId 3, the started activity receives 3.
        if (-1 != id && !intent.hasExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
            intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), id)
        }

        // Launch failures are printed and swallowed, so the caller continues without a result.
        try {
            super.startActivityForResult(intent, requestCode, options)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var statusBarHeight = 0
        @JvmField
        var initState = 0
        @JvmField
        var startedCount = 0
    }
}
