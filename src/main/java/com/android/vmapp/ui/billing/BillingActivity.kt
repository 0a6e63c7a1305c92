/*
 * Shows a billing screen. While the activity is started it is registered with the shared
 * BillingManager and shows a loading state. When the manager delivers product items, it builds a
 * selectable list, picks a default entry and labels the action button from it. Billing state
 * changes refresh both header views and may raise a dialog chosen by subscription state: active
 * first, then pending, then neither. Menu items open the store, a repair notice, help or a
 * feedback intent, and log Firebase Analytics events along the way. A result launcher is
 * registered during construction and kept as flowController.
 */
package com.android.vmapp.ui.billing

import launcher.BackupService
import consume.AdBlockerFlags
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import callback.CallbackRegistry
import callback.LauncherCallback
import codec.StringDecoder
import color.withAlpha
import com.android.billingclient.api.WWWWu622WWWWu22bu622_2
import com.android.billingclient.api.WWu64eWWuf7bu64e_2
import com.android.billingclient.api.Wou684Wou1134u684_2
import com.android.vmapp.billing.BillingListener
import com.android.vmapp.billing.BillingManager
import com.android.vmapp.billing.ItemsListener
import com.android.vmapp.billing.ProductItem
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import dialog.AlertDialogBuilder
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.google.android.material.snackbar.Snackbar as MessageBar
import app.signin.bridge.SignInResultContract
import app.billing.ui.BillingActivityClickListener
import store.BillingDialogListener
import store.ButtonLabels
import store.ItemClickListener
import app.billing.ui.ProductListAdapter
import app.billing.ui.SelectableItem
import tracking.logDialog
import tracking.logExit
import tracking.logScreen
import tracking.prepareFeedback
import tracking.reportError
import tracking.requireStore

class BillingActivity : BaseActivity(), ItemsListener, BillingListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned once in init from the object registerLauncher returns, so it is available before
     * onCreate runs.
     */
    val flowController : BackupService

    lateinit var listContainer : ViewGroup
    var headerView : BillingHeaderView? = null
    lateinit var listView : ListView
    lateinit var actionButton : Button
    var primaryColor = 0
    lateinit var adapter : ProductListAdapter
    /**
     * Returns null until onItemsLoaded first assigns adapter, so callers can check for a list
     * without hitting UninitializedPropertyAccessException on the lateinit field.
     */
    val proAdapter : ProductListAdapter? get() = if (::adapter.isInitialized) adapter else null

    lateinit var helpText : TextView
    lateinit var loadingContainer : ViewGroup
    var statusHeaderView : BillingHeaderView? = null
    lateinit var emptyView : CommonEmptyView

    init {
        val signInContract = SignInResultContract()
        // read for its side effect of loading the registry
        val callbacks = CallbackRegistry.callbacks
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // the callback receives a reference to the launcher it is registered with
        val launcherRef = Ref.ObjectRef<Any?>()
        launcherRef.element = registerLauncher(LauncherCallback(launcherRef, 0), signInContract)
        // The cast throws ClassCastException if registerLauncher returns anything other than a
        // BackupService.
        flowController = launcherRef.element as BackupService
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing)

        // The attribute order fixes the TypedArray indices: 0 is colorPrimary and 1 is
        // colorOnSurfaceVariant, each defaulting to 0 (transparent) if unresolved.
        val attrs = intArrayOf(R.attr.colorPrimary, R.attr.colorOnSurfaceVariant)
        val typedArray = theme.obtainStyledAttributes(attrs)
        primaryColor = typedArray.getColor(0, 0)
        typedArray.getColor(1, 0).withAlpha(143)
        // The TypedArray must be recycled once its values are read, before the array is dropped.
        typedArray.recycle()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        listContainer = findViewById(R.id.content)
        listView = findViewById(R.id.list)
        headerView = BillingHeaderView(this)
        // The header joins the ListView as row 0, so list positions are offset by one from adapter
        // indices.
        listView.addHeaderView(headerView)
        listView.setOnItemClickListener(ItemClickListener(this))
        actionButton = findViewById(R.id.button)
        // The integer argument tells the shared click listener class which view it serves: 0 for
        // this button, 1 for the help text and 2 for the retry button in onItemsLoaded.
        actionButton.setOnClickListener(BillingActivityClickListener(this, 0))
        helpText = findViewById(R.id.help)
        val helpIcon = getDrawable(R.drawable.outline_help_outline_24)!!
        // The icon scales with the text: at a 40 px text size it is 48 px square with 12 px
        // padding.
        val helpIconSize = (helpText.textSize * 1.2f).toInt()
        val helpIconPadding = (helpText.textSize * 0.3f).toInt()
        helpIcon.setBounds(0, 0, helpIconSize, helpIconSize)
        // SRC_ATOP tints the icon's opaque pixels with the primary colour while keeping its shape.
        helpIcon.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
        helpText.compoundDrawablePadding = helpIconPadding
        // The relative variant puts the icon at the end edge, which is the right in left-to-right
        // layouts and the left in right-to-left layouts.
        helpText.setCompoundDrawablesRelative(null, null, helpIcon, null)
        helpText.setTextColor(primaryColor)
        helpText.setOnClickListener(BillingActivityClickListener(this, 1))
        loadingContainer = findViewById(R.id.content2)
        statusHeaderView = findViewById(R.id.headerView)
        emptyView = findViewById(R.id.emptyView)
        // Both containers start hidden; onStart then switches to the loading state, and
        // onItemsLoaded picks between the list and the empty or error view.
        listContainer.visibility = View.GONE
        loadingContainer.visibility = View.GONE

        // The screen event is chosen with the same priority as the dialogs: active subscription,
        // then pending purchase, then neither. onDestroy repeats this for the exit event.
        if (BillingManager.instance.hasActiveSubscription()) {
            logScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (BillingManager.instance.hasPendingPurchase) {
            logScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            logScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.billing_menu, menu)
        // Both debug items stay hidden, but the toggle's check mark mirrors the current
        // subscription state so that onOptionsItemSelected can invert it.
        menu.findItem(R.id.toggle_purchased).run {
            isVisible = false
            isChecked = BillingManager.instance.hasActiveSubscription()
        }
        menu.findItem(R.id.consume_otp).run {
            isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toggle_purchased -> {
                // The check state is read before it is flipped below, so the cached flag takes the
                // new state and the menu item then matches it.
                BillingManager.instance.cachedSubscription = !item.isChecked
                BillingManager.instance.refreshState(2, false)
                item.isChecked = !item.isChecked
            }

            R.id.consume_otp -> {
                // Nothing happens without a last purchase. A purchase with a null token throws
                // IllegalArgumentException out of this handler.
                BillingManager.instance.lastPurchase?.let {
                    val token = it.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                    val request = AdBlockerFlags()
                    request.token = token
                    // The request builder is filled with the token before build(), and the
                    // ProductItem instance is passed as the consume callback.
                    BillingManager.instance.billingClient.consumeAsync(request.build(), ProductItem())
                }
            }

            R.id.manage -> {
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Any Throwable from the store check or from startActivity is caught and reported,
                // so no store activity is opened in that case.
                try {
                    requireStore(tag)
                    startActivity(BillingManager.instance.createStoreIntent())
                } catch (ignore : Throwable) {
                    reportError()
                }
            }

            R.id.repair -> {
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                }
                // The single button has a null listener, so pressing it only dismisses the dialog.
                AlertDialogBuilder(this).run {
                    setTitle(R.string.billing_repair_dialog_title)
                    setMessage(R.string.billing_repair_dialog_msg)
                    addButton(R.string.billing_repair_dialog_i_known, null)
                    show()
                }
            }

            R.id.help -> {
                showHelpDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.feedback -> {
                try {
                    prepareFeedback()
                    startActivity(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                        // The URI is assembled from fixed pieces plus two Uri.encode parts, the
                        // second being the manager's debug log, so reserved characters in the log
                        // cannot break the URI.
                        data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Uri.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Uri.encode(BillingManager.instance.buildDebugLog()))
                    })
                } catch (ignore : Throwable) {
                    // A duration of -1 is Snackbar.LENGTH_SHORT. Anchoring to actionButton keeps
                    // the bar above the button instead of covering it.
                    val bar = MessageBar.make(listContainer, R.string.open_email_failed_tips, -1)
                    bar.setAnchorView(actionButton)
                    bar.show()
                    Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
                    }
                }
            }
        }
        // No branch returns early, so every selection, including the home/up item enabled in
        // onCreate, is also passed to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The contains check keeps the activity from being added twice if onStart runs again
        // without an onStop in between; onStop removes it with the same check.
        if (!BillingManager.instance.items.contains(this)) {
            BillingManager.instance.items.add(this)
        }
        BillingManager.instance.addListener(this)
        // Every start returns to the loading view until the manager calls onItemsLoaded again.
        showLoadingState()
        BillingManager.instance.setResumed(true)
    }

    fun showLoadingState() {
        listContainer.visibility = View.GONE
        loadingContainer.visibility = View.VISIBLE
        emptyView.showMessage(getString(R.string.billing_loading_msg))
        // This sets the manager's loading flag, which the manager reads; the activity only sets
        // it.
        BillingManager.instance.setLoading(true)
    }

    override fun onStop() {
        super.onStop()
        if (BillingManager.instance.items.contains(this)) {
            BillingManager.instance.items.remove(this)
        }
        BillingManager.instance.removeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (BillingManager.instance.hasActiveSubscription()) {
            logExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (BillingManager.instance.hasPendingPurchase) {
            logExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            logExit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onBillingStateChanged(showDialog: Boolean) {
        // Both headers are refreshed on every state change, even when no dialog is requested.
        headerView?.refresh()
        statusHeaderView?.refresh()
        if (showDialog) {
            // Dialogs appear only if the caller asks for one and the manager does not suppress
            // them. The branches then choose one dialog by the same active, pending, neither
            // priority, each returning after showing it.
            if (!BillingManager.isDialogSuppressed()) {
                if (BillingManager.instance.hasActiveSubscription()) {
                    logDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AlertDialogBuilder(this).run {
                        setMessage(R.string.billing_active_dialog_msg)
                        addSecondaryButton(R.string.billing_help_dialog_i_known, null)
                        // The integers given to BillingDialogListener select its action: 0 for
                        // this button and 1 for the pending-purchase fix button below.
                        addButton(R.string.dialog_button_tg, BillingDialogListener(this@BillingActivity, 0))
                        show()
                    }
                    return
                }
                if (BillingManager.instance.hasPendingPurchase) {
                    logDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AlertDialogBuilder(this).run {
                        setMessage(R.string.billing_pending_dialog_msg)
                        addButton(R.string.billing_pending_dialog_fix, BillingDialogListener(this@BillingActivity, 1))
                        show()
                    }
                    return
                }
                logDialog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AlertDialogBuilder(this).run {
                    setMessage(R.string.billing_inactive_dialog_msg)
                    addButton(R.string.billing_help_dialog_i_known, null)
                    show()
                }
            }
        }
    }

    override fun onBillingResult(code: Int) {

    }

    override fun onItemsLoaded(items: ArrayList<*>) {
        if (items.isEmpty()) {
            listContainer.visibility = View.GONE
            loadingContainer.visibility = View.VISIBLE
            // An empty result is treated as a load failure: the loading container stays visible
            // with an error message and a retry button handled by listener case 2.
            emptyView.showEmptyState(getString(R.string.billing_error_msg), getString(R.string.billing_button_retry), BillingActivityClickListener(this, 2))
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
            }
        } else {
            loadingContainer.visibility = View.GONE
            listContainer.visibility = View.VISIBLE
            val productAdapter = ProductListAdapter()
            // The capacity is items.size, but only entries of the two checked types are added, so
            // the adapter can hold fewer rows than items has entries.
            productAdapter.items = ArrayList<SelectableItem>(items.size)
            for (entry in items) {
                val selectable = SelectableItem()
                selectable.value = entry
                if (entry is Wou684Wou1134u684_2) {
                    productAdapter.items.add(selectable)
                } else if (entry is WWWWu622WWWWu22bu622_2) {
                    productAdapter.items.add(selectable)
                }
            }
            productAdapter.listView = listView
            // The colours are read from the ListView's context theme with the same attribute order
            // as in onCreate: index 0 is the offer text colour and index 1 is the default stroke
            // colour.
            val colors = listView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorOnSurfaceVariant))
            productAdapter.offerTextColor = colors.getColor(0, 0)
            productAdapter.defaultStrokeColor = colors.getColor(1, 0)
            colors.recycle()
            // The field is assigned before the selection code below uses it, which also makes
            // proAdapter non-null from this point.
            adapter = productAdapter
            listView.adapter = productAdapter
            if (!BillingManager.instance.hasActiveSubscription()) {
                // prefer an offer whose first pricing phase is free, then one with several phases
                val trialIndex = items.indexOfFirst { it is Wou684Wou1134u684_2 && (it.`WWWWͶWWWWᆑͶ`.`WWWWWກWWWWWȝກ`[0] as WWu64eWWuf7bu64e_2).`WWWWo̐WWWWoȄ̐` == 0L }
                // The second search runs only when no trial entry exists. For [A, B], where only
                // B's list has more than one element, yearIndex is 1; if neither search matches,
                // index 0 is used.
                val yearIndex = if (trialIndex == -1) items.indexOfFirst { it is Wou684Wou1134u684_2 && it.`WWWWͶWWWWᆑͶ`.`WWWWWກWWWWWȝກ`.size > 1 } else -1
                val selectedIndex = if (trialIndex != -1) trialIndex else if (yearIndex != -1) yearIndex else 0
                adapter.setSelectedIndex(selectedIndex)
                listView.smoothScrollToPosition(selectedIndex)
            }
            // With an active subscription no index is set here, so the label reflects whatever
            // selection the adapter already holds.
            val selectItem = adapter.selectedValue
            actionButton.setText(ButtonLabels.buttonText(this, selectItem, BillingManager.instance.hasActiveSubscription()))
        }
    }

    fun showHelpDialog(posId : String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // The caller's position id is logged with the device's country code, so each entry
            // point to this dialog can be told apart in analytics.
            param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), posId)
            param(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
        }
        AlertDialogBuilder(this).run {
            setTitle(R.string.billing_help_dialog_title)
            setMessage(R.string.billing_help_dialog_msg)
            addButton(R.string.billing_help_dialog_i_known, null)
            show()
        }
    }
}
