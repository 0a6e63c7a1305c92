package com.android.vmapp.ui.vm.create

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.vm.resolution.ResolutionFragment
import com.android.vmapp.ui.vm.resolution.ResolutionSelectionListener
import com.android.vmapp.ui.vm.rom.RomFragment
import com.clone.android.dual.space.R
import rom.RomCallback
import strings.StringDecoder
import viewmodel.RomViewModel
import android.widget.EditText
import androidx.core.os.bundleOf
import app.rom.RomState
import com.android.vmcore.VMManager
import com.google.android.material.snackbar.Snackbar
import text.StringCipher

class VMCreateActivity : BaseActivity(), RomCallback, ResolutionSelectionListener {

    lateinit var toolbar: Toolbar
    lateinit var button: Button
    lateinit var navController: NavController
    val viewModel: RomViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vm_create)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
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
        // app/ui/listener ClickHandler kind 6 (KIND_VM_CREATE_NEXT) does this step; it is not in the build yet
        button.setOnClickListener { next(navHostFragment) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.title = destination.label
            button.setText(if (destination.id == R.id.action_naming) R.string.done else R.string.next)
        }

        navHostFragment.childFragmentManager.primaryNavigationFragment?.let {
            if (it is RomFragment) {
                it.setCallback(this)
            } else if (it is ResolutionFragment) {
                it.resolutionListener = this
            }
        }

        navHostFragment.childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is RomFragment) {
                fragment.setCallback(this)
            } else if (fragment is ResolutionFragment) {
                fragment.resolutionListener = this
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResolutionSelected(item: ResolutionFragment.ResolutionItem, isCustom: Boolean) {
        viewModel.selectedResolution = item.config
        val args = navController.currentBackStackEntry?.arguments
        args?.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), viewModel.selectedResolution!!.id)
    }

    val nextButton: Button get() = button

    fun viewModel() = viewModel

    fun showProgress() = showLoadingDialog()

    fun hideProgress() = dismissLoadingDialog()

    private fun tip(resId: Int) = Snackbar.make(button, resId, Snackbar.LENGTH_SHORT).setAnchorView(button).show()

    /** The wizard's next step: ROM (installed) -> resolution -> name -> create the VM, each missing choice with its snackbar. */
    fun next(navHost: NavHostFragment) {
        val rom = viewModel.selectedRom
        val res = viewModel.selectedResolution
        when (navController.currentDestination?.id) {
            R.id.action_rom_selection -> when {
                rom == null -> tip(R.string.rom_selection_none_tips)
                rom.state != RomState.READY -> tip(R.string.rom_selection_unready_tips)
                else -> navController.navigate(R.id.action_resolution_selection,
                    bundleOf(StringCipher.decode(ByteArray(0), ByteArray(0)) to (res?.id ?: "")))
            }
            R.id.action_resolution_selection -> if (res == null) tip(R.string.resolution_selection_none_tips) else
                navController.navigate(R.id.action_naming, bundleOf(StringCipher.decode(ByteArray(0), ByteArray(0)) to
                    rom?.let { it.name + "_" + (VMManager.getInstance().getInstances().size + 1) }))
            R.id.action_naming -> when {
                rom == null -> tip(R.string.rom_selection_none_tips)
                res == null -> tip(R.string.resolution_selection_none_tips)
                else -> {
                    val name = navHost.childFragmentManager.fragments[0].view?.findViewById<EditText>(R.id.input_box)?.text.toString()
                    try {
                        button.isEnabled = false
                        VMManager.getInstance().createVM(rom.romConfig!!, res, name)
                        finish()
                    } catch (e: Exception) {
                        button.isEnabled = true
                        tip(R.string.create_vm_failed_tips)
                    }
                }
            }
        }
    }

    companion object {
        const val FLAG = 0
    }
}
