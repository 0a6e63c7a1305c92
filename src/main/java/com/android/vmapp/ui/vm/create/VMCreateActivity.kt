/*
 * Hosts a navigation graph of screens for setting up a VM, and ties the toolbar, a shared next
 * button and the fragments' callbacks back to this activity. onCreate finds the NavHostFragment,
 * links the toolbar's title and up button to its NavController, and gives the next button a
 * ClickHandler that holds the host fragment. Fragments report their choices through RomCallback
 * and ResolutionSelectionListener. A chosen resolution is stored in the RomViewModel, and its id
 * is written into the current back stack entry's arguments.
 */
package com.android.vmapp.ui.vm.create

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.fragments.CreateActionFunction
import app.fragments.FragmentAttachCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.listener.ClickHandler
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.resolution.ResolutionSelectionListener
import com.android.vmapp.ui.vm.rom.RomFragment
import com.clone.android.dual.space.R
import rom.RomCallback
import strings.StringDecoder
import viewmodel.RomViewModel

class VMCreateActivity : BaseActivity(), RomCallback, ResolutionSelectionListener {

    lateinit var toolbar: Toolbar
    lateinit var button: Button
    lateinit var navController: NavController
    /**
     * The three providers are CreateActionFunction instances told apart by the index 0, 1 and 2,
     * then cast to the store, factory and extras lambdas that ViewModelLazy expects; the model is
     * built on first access.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RomViewModel by ViewModelLazy(
        RomViewModel::class,
        CreateActionFunction(this, 0) as () -> ViewModelStore,
        CreateActionFunction(this, 1) as () -> ViewModelProvider.Factory,
        CreateActionFunction(this, 2) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_create)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar was called on the line above.
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // Get NavHostFragment
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment

        // Get NavController
        navController = navHostFragment.navController

        // No top-level destinations: when the graph can't go up, the toolbar falls back to onSupportNavigateUp
        val appBarConfiguration = AppBarConfiguration(
            emptySet<Int>(),
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )
        toolbar.setupWithNavController(navController, appBarConfiguration)

        button = findViewById(R.id.button)
        button.setOnClickListener(ClickHandler(ClickHandler.KIND_VM_CREATE_NEXT, this, navHostFragment))
        // Keeps the action bar title in step with each destination's label; a destination with a
        // null label sets a null title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.title = destination.label
        }

        // Wires the fragment that may already be attached before the listener below is added, such
        // as one restored after recreation.
        navHostFragment.childFragmentManager.primaryNavigationFragment?.let {
            if (it is RomFragment) {
                it.setCallback(this)
            } else if (it is ResolutionFragment) {
                it.resolutionListener = this
            }
        }

        navHostFragment.childFragmentManager.addFragmentOnAttachListener(FragmentAttachCallback(0, this))
    }

    /**
     * Serves as the toolbar's fallback, so going up when the graph has nothing to pop ends the
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResolutionSelected(item: ResolutionFragment.ResolutionItem, isCustom: Boolean) {
        viewModel.selectedResolution = item.config
        // The arguments may be null, and then the id is not stored; the key is produced by
        // StringDecoder.
        val args = navController.currentBackStackEntry?.arguments
        args?.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), viewModel.selectedResolution!!.id)
    }

    /**
     * Accessors for fragments and handlers that reach this activity.
     */
    val nextButton: Button get() = button

    fun viewModel() = viewModel

    fun showProgress() = showLoadingDialog()

    fun hideProgress() = dismissLoadingDialog()

    companion object {
        const val FLAG = 0
    }
}
