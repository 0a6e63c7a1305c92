/*
 * Hosts the backup screen for one VM: a toolbar, a navigation host for its pages, an action button
 * and a link to the backup list. A shared BackupRestoreViewModel is created first in onCreate. The
 * toolbar, the button and the list link hand clicks to BackupClickListener with different codes,
 * and a coroutine runs in the lifecycle scope. Back, toolbar Up and the home item all go through
 * handleExit, which asks before leaving while the mode is payload.
 */
package com.android.vmapp.ui.vm.backup

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.backup.BackupActivityCoroutine
import app.backup.BackupClickListener
import app.backup.BackupDialogListener
import app.backup.BackupMode
import app.backup.BackupNavigationListener
import app.backup.BackupRestoreViewModel
import com.android.vmapp.VMApp
import com.android.vmapp.ui.base.BaseActivity
import com.clone.android.dual.space.R
import dialogs.AlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listener.ClearStateRunnable

class VMBackupActivity : BaseActivity() {

    companion object {
        const val STATE_NONE = 0
        const val stable = 0
    }

    // The view model backs up this screen's VM (BaseActivity reads it from the intent).
    val viewModelLazy = viewModels<BackupRestoreViewModel> {
        // The double-bang would throw on a null VM, so onCreate checks vmInstance before the first
        // access.
        viewModelFactory { initializer { BackupRestoreViewModel(VMApp.INSTANCE, vmInstance!!) } }
    }

    lateinit var toolbar: Toolbar
    lateinit var actionButton: Button
    lateinit var navController: NavController

    /**
     * Holds the dialog shown last, so a new dialog can replace it and onDestroy can close it.
     */
    var dialog: AlertDialog? = null

    // A running backup asks for confirmation before leaving; otherwise the screen just closes.
    fun handleExit() {
        when (viewModel.events.value.mode) {
            BackupMode.payload -> showStopDialog()
            else -> {
                finish()
            }
        }
    }

    fun showDialog(dlg: AlertDialog) {
        try {
            // Dismissing the previous dialog first keeps at most one dialog on screen.
            dialog?.dismiss()
            dialog = dlg

            dlg.setOnDismissListener(ClearStateRunnable(this, 1))
            dlg.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showStopDialog() {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.dialog_title_stop_backup)
        builder.setMessage(R.string.dialog_msg_stop_backup)
        builder.setPositiveButton(R.string.backup_bg, BackupDialogListener(this, 0))
        builder.setNegativeButton(R.string.backup_cancel, BackupDialogListener(this, 1))
        // With a null listener the neutral button just closes the dialog; the other two buttons
        // pass codes 0 and 1 to BackupDialogListener.
        builder.setNeutralButton(R.string.dialog_button_cancel, null)

        builder.create().let {
            showDialog(it)
        }
    }

    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Closing the dialog before super.onDestroy avoids leaving a window attached to a
        // destroyed activity.
        dismissDialog()
        super.onDestroy()
    }

    val viewModel
        get() = viewModelLazy.value

    override fun onBackPressed() {
        handleExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here, before anything reads viewModel, keeps the factory from running without
        // a VM.
        if (vmInstance == null) {
            finish()
            return
        }
        viewModelLazy.value // made before the pages ask for it
        setContentView(R.layout.activity_vm_backup)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        actionButton = findViewById(R.id.button)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        // An empty set of top-level destinations gives every page an Up arrow; when the graph
        // cannot go up, onSupportNavigateUp runs instead.
        val appBarConfiguration = AppBarConfiguration(emptySet(), fallbackOnNavigateUpListener = ::onSupportNavigateUp)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // This must follow setupWithNavController, which installs its own navigation click handler
        // that this call replaces.
        toolbar.setNavigationOnClickListener(BackupClickListener(this, 0))

        navController.addOnDestinationChangedListener(BackupNavigationListener(this, 0))
        actionButton.setOnClickListener(BackupClickListener(this, 1))
        findViewById<View>(R.id.backup_list_link).setOnClickListener(BackupClickListener(this, 2))

        // The job is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = BackupActivityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
             android.R.id.home -> {
                handleExit()
            }
        }
        // The home item still reaches super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
