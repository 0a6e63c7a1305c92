/*
 * Shows VMManager's VMs as cards. The toolbar launches view-model coroutines for the layout and
 * touch modes and toggles previews through ConnectionAction. Each new view starts
 * VMFragmentStartedCollector, and the state it applies is remembered in uiState. handleSelection
 * swaps in a new adapter and layout manager for a layout mode and carries the items over. The card
 * callbacks open, stop, configure or mute a VM.
 */
package com.android.vmapp.ui.vm.main

import app.dialog2.VmLauncher
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.events.VMEvent
import app.oblanex.ConnectionAction
import app.vm.ui.CardAdapter
import app.vm.ui.CardTouchListener
import app.vm.ui.FragmentEdgeEffectFactory
import app.vm.ui.InstanceAdapter
import app.vm.ui.VMEventListener
import app.vm.ui.VMFragmentClickListener
import app.vm.ui.VMFragmentStartedCollector
import com.android.vmcore.VMInstance
import com.android.vmcore.event.PermissionEvent
import com.clone.android.dual.space.R
import com.google.android.material.snackbar.Snackbar
import coroutines.CoroutineLauncher
import strings.StringDecoder

/** The VM list tab: VMManager's VMs as cards in the layout mode of the state (pager, grid or list), or the empty card. */
class VMFragment : Fragment(), VMEventListener {
    val viewModel by viewModels<MainViewModel>()
    val mainViewModel get() = viewModel

    /** The state [FragmentUiUpdater] applied last (`uiState` for Java callers). */
    @JvmField var uiState: MainViewModel.UiState? = null
    /**
     * A second name for uiState, read and written through the same field.
     */
    var lastState: MainViewModel.UiState?
        get() = uiState
        set(value) { uiState = value }
    var category: Menu? = null
    lateinit var adapter: InstanceAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: View
    lateinit var actionView: View
    lateinit var adContainer: View
    lateinit var headerView: View
    lateinit var privacyView: View
    lateinit var touchListener: CardTouchListener
    /**
     * There is one snap helper per fragment, attached only while the pager mode is shown.
     */
    private val snapHelper = PagerSnapHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_vm, container, false)
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.vm_main_menu)
        toolbar.setOnMenuItemClickListener {
            val vm = viewModel
            // For preview, ConnectionAction gets true only when the state shows no ads.
            when (it.itemId) {
                // Runs in the view model's scope, so the work continues even if the fragment's
                // view goes away.
                R.id.layout_mode -> CoroutineLauncher.launch(vm.viewModelScope, null, SaveItemCountContinuation(vm, null), 3)
                R.id.touch_mode -> CoroutineLauncher.launch(vm.viewModelScope, null, IncrementCountContinuation(vm, null), 3)
                // turning live previews on needs VIP
                R.id.preview -> ConnectionAction(!vm.uiState.value.showAds, this).invoke()
                else -> return@setOnMenuItemClickListener false
            }
            // true marks the item as handled. Unknown ids return false early from inside the when.
            true
        }
        // Kept so that applyState can change the icons later.
        category = toolbar.menu
        recyclerView = root.findViewById<RecyclerView>(R.id.recyclerview).also { it.edgeEffectFactory = FragmentEdgeEffectFactory(this) }
        emptyView = root.findViewById(R.id.emptyView)
        actionView = root.findViewById(R.id.action)
        adContainer = root.findViewById(R.id.adContainer)
        headerView = root.findViewById(R.id.header)
        privacyView = root.findViewById<View>(R.id.privacy).also { it.setOnClickListener(VMFragmentClickListener(this, 0)) }
        // The same touch listener stays on the RecyclerView through layout changes, because
        // handleSelection swaps only the adapter and the layout manager.
        touchListener = CardTouchListener().also { recyclerView.addOnItemTouchListener(it) }
        // A pager adapter (kind 0) until handleSelection picks one. It is not attached to the
        // RecyclerView here.
        adapter = CardAdapter(this, 0)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with no applied state, so nothing from an earlier view is taken as
        // current.
        lastState = null
        // Collecting in viewLifecycleOwner's scope ends the collection with the view.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, VMFragmentStartedCollector(this, view, null), 3)
    }

    /** Back from a VM's screens (start, display, stop), the cards show each VM's state now. */
    override fun onResume() {
        super.onResume()
        // adapter exists only after onCreateView has run.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    /** Menu icons for the layout mode and the touch mode (shown while previews are on). */
    fun applyState(menu: Menu?, layoutMode: Int, previews: Boolean, touchMode: Int) {
        if (menu == null) return
        menu.findItem(R.id.preview)?.isChecked = previews
        // Only layoutMode % 3 matters. For example, 4 gives 1, the grid icon.
        menu.findItem(R.id.layout_mode)?.setIcon(when (layoutMode % 3) {
            1 -> R.drawable.outline_grid_view_24
            2 -> R.drawable.outline_view_list_24
            else -> R.drawable.outline_crop_portrait_24
        })
        menu.findItem(R.id.touch_mode)?.run {
            // Shown only with previews on and outside list mode. For example, layoutMode 5 gives 2
            // and hides it.
            isVisible = previews && layoutMode % 3 != 2
            // Only touchMode 2 gets the stack icon. The titles follow 0 touch, 1 passthrough and 2
            // sync.
            setIcon(if (touchMode % 3 == 2) R.drawable.outline_trackpad_input_stack_24 else R.drawable.outline_trackpad_input_24)
            setTitle(when (touchMode % 3) {
                0 -> R.string.vm_tab_menu_touch
                1 -> R.string.vm_tab_menu_touch_passthrough
                else -> R.string.vm_tab_menu_touch_sync
            })
        }
    }

    /** Closes the tip card for good. */
    fun close() {
        // The write runs through PrefsWriter in the view model's scope, not in the fragment's.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, PrefsWriter(viewModel, null), 3)
    }

    /**
     * This and the next two callbacks are empty, so only the card view callbacks below do
     * anything.
     */
    override fun onCleared() {}

    override fun onPermissionEvent(vmInstance: VMInstance, permissionEvent: PermissionEvent) {}

    override fun onVMEvent(vmInstance: VMInstance, vmEvent: VMEvent) {}

    // Open and stop go through app.dialog2.VmLauncher's gate.
    override fun onViewDetached(view: View, vmInstance: VMInstance) {
        // Passes the VM and its card view to VmLauncher, which decides how the start goes.
        VmLauncher.launch(requireActivity(), view, vmInstance, false)
    }

    override fun onViewAttached(view: View, vmInstance: VMInstance) {
        // A state of 0 or less only shows a tip on the card. Any higher state opens the stop
        // screen through VmLauncher's no-ads path.
        if (vmInstance.state <= 0) tip(view, R.string.vm_already_stopped_tips)
        else VmLauncher.openStopActivityNoAds(requireActivity(), vmInstance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onViewError(view: View, vmInstance: VMInstance) {
        // Opens VMSettingsActivity by class name and passes the VM's config id as an extra.
        startActivity(Intent().setClassName(requireContext(), SETTINGS_ACTIVITY)
            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vmInstance.config.id))
    }

    override fun onViewUpdated(view: View, vmInstance: VMInstance) {
        // Mute toggles only at state 7 or more. A lower state gets a tip instead.
        if (vmInstance.state >= 7) vmInstance.setMute(!vmInstance.isMuted) else tip(view, R.string.vm_not_started_tips)
    }

    /**
     * Anchoring places the snackbar just above the given view.
     */
    private fun tip(view: View, text: Int) = Snackbar.make(view, text, Snackbar.LENGTH_SHORT).setAnchorView(view).show()

    companion object {
        const val SETTINGS_ACTIVITY = "com.android.vmapp.ui.vm.settings.VMSettingsActivity"

        /** Lays the cards out for a layout mode: 1 grid, 2 list, else a horizontal pager of big cards. */
        @JvmStatic
        fun handleSelection(fragment: VMFragment, hadState: Boolean, layoutMode: Int) {
            val rv = fragment.recyclerView
            // With hadState the current items are copied before the adapter is replaced, so the
            // new adapter shows the same VMs. Otherwise it starts empty.
            val items = if (hadState) fragment.adapter.items.toList() else emptyList()
            // Detaching first lets grid and list scroll without snapping, and only the pager
            // branch attaches it again.
            fragment.snapHelper.attachToRecyclerView(null)
            // For example, layoutMode 3 gives 0 (pager), 4 gives the two-column grid and 5 gives
            // the vertical list.
            when (layoutMode % 3) {
                1 -> {
                    fragment.adapter = CardAdapter(fragment, 2)
                    rv.layoutManager = VMSmallCardLayoutManager().apply { spanCount = 2 }
                }
                2 -> {
                    fragment.adapter = CardAdapter(fragment, 1)
                    rv.layoutManager = VMListItemLayoutManager(RecyclerView.VERTICAL)
                }
                else -> {
                    fragment.adapter = CardAdapter(fragment, 0)
                    rv.layoutManager = VMListItemLayoutManager(RecyclerView.HORIZONTAL)
                    fragment.snapHelper.attachToRecyclerView(rv)
                }
            }
            // The items are set before the adapter is attached, so the RecyclerView sees them on
            // its first layout.
            fragment.adapter.setItems(items)
            rv.adapter = fragment.adapter
        }
    }
}
