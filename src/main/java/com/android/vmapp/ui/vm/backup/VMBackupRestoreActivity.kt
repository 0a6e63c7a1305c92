/*
 * Builds the backup and restore screen. onCreate inflates the layout, installs the toolbar with an
 * up arrow, and attaches a BackupListAdapter to a vertical RecyclerView. It then wires the add
 * button, registers an import launcher built from ImportContract, and finally starts a collecting
 * coroutine in the activity's lifecycle scope. The views are looked up once and kept in lateinit
 * fields, so none of them may be read before onCreate has called setContentView.
 */
package com.android.vmapp.ui.vm.backup

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.BackupListAdapter
import app.backup.BackupRestoreCollector
import app.backup.BackupViewModel
import callbacks.TelemetryDispatcher
import app.dialog.ViewActionListener
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.clone.android.dual.space.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.lifecycle.lifecycleScope
import compat.ViewCompatHelper
import contracts.ImportContract
import coroutines.CoroutineLauncher
import app.auth2.TypedHolder
import launchers.BackupService
import listeners.ViewListener
import viewmodel.ViewModelFactoryProducer

class VMBackupRestoreActivity : BaseActivity() {
    companion object {
        const val stable = 0
    }

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel by viewModels<BackupViewModel>(factoryProducer = ViewModelFactoryProducer(7))
    /**
     * Each lateinit field is assigned only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollView: NestedScrollView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BackupListAdapter
    lateinit var emptyView: CommonEmptyView
    lateinit var addButton: FloatingActionButton
    lateinit var importLauncher: BackupService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_backup_restore)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The non-null assertion holds only because setSupportActionBar ran just before; moving
        // this line above it would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        
        scrollView = findViewById(R.id.contentView)

        // Setup Rest of UI
        val backupKeepCard = findViewById<MaterialCardView>(R.id.backup_keep_card)

        recyclerView = findViewById(R.id.listview)
        // A RecyclerView lays out no items without a layout manager, so this must be set for the
        // adapter's rows to appear.
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = BackupListAdapter(
            TypedHolder(20, this)
        )
        recyclerView.adapter = adapter

        emptyView = findViewById(R.id.emptyView)

        addButton = findViewById(R.id.add_imports)

        addButton.setOnClickListener(ViewActionListener(10, this))

        val contract = ImportContract()
        // Registered during onCreate, so the launcher is stored in its field before the screen is
        // shown.
        importLauncher = registerLauncher(
            TelemetryDispatcher(25, this),
            contract
        )

        // Setup listeners
        ViewCompatHelper.setOnApplyWindowInsetsListener(
            recyclerView,
            ViewListener(24)
        )
        // Started last, after every field is assigned, so code handed this activity finds them
        // initialized; lifecycleScope cancels it when the activity is destroyed.
        CoroutineLauncher.launch(
            lifecycleScope,
            null,
            BackupRestoreCollector(this, null),
            3
        )
    }

}
