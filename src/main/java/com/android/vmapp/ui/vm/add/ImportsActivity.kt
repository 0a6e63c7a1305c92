/*
 * Lists apps for import into the VM from vmInstance. AppListViewModel holds the data, and
 * ImportsObserver kinds 0 to 4 push its five LiveData values into the views. Permission requests
 * go through launchForResult and the registered RequestPermission launcher, which passes the grant
 * to the last callback given. Files returned under requestCode come back through onActivityResult
 * and are posted as a CacheTask on the view model's registry handler. At most one dialog is
 * tracked, and it is dismissed when replaced or on destroy.
 */
package com.android.vmapp.ui.vm.add

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup2.CacheTask
import app.dialog.ViewActionListener
import app.imports.AppListAdapter
import app.imports.AppListViewModel
import app.imports.ImportsObserver
import badge.CountBadgeDrawable
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import results.ResultCallback

/** Imports the host's installed apps (and picked files) into the VM given by the intent. */
class ImportsActivity : BaseActivity() {
    companion object {
        /**
         * onActivityResult handles only results with this request code and ignores all others.
         */
        const val requestCode = 100
    }

    /**
     * This is set in onCreate after the VM check. Reading it before that, or after the early
     * finish, throws.
     */
    lateinit var viewModel: AppListViewModel
    /** The view model under the name the import-row click uses. */
    val importer: AppListViewModel get() = viewModel
    @JvmField val adapter = AppListAdapter()
    val importsAdapter get() = adapter
    lateinit var toolbar: Toolbar
    lateinit var button: Button
    lateinit var statusView: CommonEmptyView
    lateinit var listView: RecyclerView
    @JvmField var badgeDrawable: CountBadgeDrawable? = null
    private var dialog: AlertDialog? = null
    private var resultCallback: ResultCallback? = null
    /**
     * Registering in a field initializer does it before the activity starts, which the Activity
     * Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { resultCallback?.onResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a VM the activity finishes before any view is inflated, so the lateinit views
        // stay unset.
        val vm = vmInstance ?: return finish()
        setContentView(R.layout.activity_imports)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        button = findViewById(R.id.button)
        statusView = findViewById(R.id.emptyView)
        listView = findViewById(R.id.recyclerview)
        adapter.activity = this
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        button.setOnClickListener(ViewActionListener(7, this))
        // The provider returns the same view model across recreation, and attach hands it the VM
        // each time onCreate runs.
        viewModel = ViewModelProvider(this)[AppListViewModel::class.java]
        viewModel.attach(vm)
        // The number picks which LiveData each observer handles: 0 loading, 1 items, 2 selection,
        // 3 target, 4 request.
        viewModel.loading.observe(this, ImportsObserver(this, 0))
        viewModel.items.observe(this, ImportsObserver(this, 1))
        viewModel.selection.observe(this, ImportsObserver(this, 2))
        viewModel.target.observe(this, ImportsObserver(this, 3))
        viewModel.request.observe(this, ImportsObserver(this, 4))
    }

    /**
     * The old dialog is dismissed before the new one is kept and shown. Any exception from dismiss
     * or show is printed and swallowed, and if dismiss throws, the old dialog stays tracked.
     */
    fun showDialog(dlg: AlertDialog) {
        try {
            dialog?.dismiss()
            dialog = dlg
            dlg.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Dismissing here keeps a dialog from outliving the activity's window.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    /**
     * Only the latest callback is kept. If a second request starts before the first returns, both
     * results go to the second callback.
     */
    fun launchForResult(callback: ResultCallback, input: String) {
        resultCallback = callback
        launcher.launch(input)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data under requestCode is handled.
        if (requestCode != ImportsActivity.requestCode || resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        // One pick arrives in data and several arrive in clipData, and both are gathered. For
        // example, three clip items and no data give three uris.
        data.data?.let { uris.add(it) }
        val clip = data.clipData
        if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        // The copy runs on the registry's handler, not on this thread, and an empty result posts
        // nothing.
        if (uris.isNotEmpty()) viewModel.registry.handler().post(CacheTask(viewModel.registry, uris, 0))
    }
}
