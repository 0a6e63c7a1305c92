package com.android.vmapp.ui.vm.privacy

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fragment.BaseFragment
import colors.ColorBlender
import com.android.vmapp.ui.vm.settings.VMSettingsActivity
import com.android.vmapp.ui.widget.CommonEmptyView
import com.android.vmcore.VMInstance
import com.android.vmcore.event.PermissionEvent
import com.clone.android.dual.space.R
import decoration.CardPadding
import decoration.TextIndicatorDecoration
import app.events.VMEvent as VmEvent
import handlers.VmActionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dialog2.VmLauncher
import com.google.android.material.snackbar.Snackbar as MessageBar
import order.InstanceOrder
import strings.StringDecoder
import app.vm.ui.CardAdapter
import app.vm.ui.CardDragCallback
import app.vm.ui.CardTouchListener
import app.vm.ui.InstanceAdapter
import vmlist.VmEventListener

/**
 * VMList Instances List Fragment
 */
class PrivacyMainFragment : BaseFragment(), VmEventListener {

    val viewModel by viewModels<PrivacyViewModel>()

    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: InstanceAdapter
    lateinit var emptyView: CommonEmptyView

    var viewState: PrivacyViewModel.UiState? = null
    var menu: Menu? = null

    private var syncColor: Int = 0
    private var passthroughColor: Int = 0
    private var touchColor: Int = 0

    lateinit var scrollListener: CardTouchListener
    private lateinit var touchHelper: PagerSnapHelper
    private lateinit var dragHelper: ItemTouchHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_privacy_main, container, false)
        val vmActivity = activity as AppCompatActivity?
        val vmToolbar = contentView.findViewById<Toolbar>(R.id.toolbar)
        vmActivity!!.setSupportActionBar(vmToolbar)
        vmToolbar.overflowIcon = resources.getDrawable(R.drawable.outline_add_circle_outline_24, requireContext().theme)

        setHasOptionsMenu(true)
        // 获取颜色值
        requireActivity().theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorOnSurfaceVariant)).run {
            syncColor = getColor(0, 0)
            passthroughColor = getColor(1, 0)
            touchColor = ColorBlender.withAlpha(passthroughColor, 143)
            recycle()
        }
        emptyView = contentView.findViewById(R.id.emptyView)
        recyclerView = contentView.findViewById(R.id.recyclerview)
        recyclerView.setHasFixedSize(true)
        // 创建自定义的 OnItemTouchListener
        scrollListener = CardTouchListener().also {
            // 将监听器添加到 RecyclerView
            recyclerView.addOnItemTouchListener(it)
        }
        touchHelper = PagerSnapHelper()
        dragHelper = ItemTouchHelper(CardDragCallback(this))
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.viewState = null
        lifecycleScope.launch {
            viewModel.uiState.collect { state -> refreshPrivacy(this@PrivacyMainFragment, view, state) }
        }
    }

    fun applyLayoutMode(mode: Int) {
        this.touchHelper.attachToRecyclerView(null)
        this.dragHelper.attachToRecyclerView(null)
        this.recyclerView.run {
            clearOnScrollListeners()
            onFlingListener = null
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            when (mode % 3) {
                1 -> {
                    // 网格
                    this@PrivacyMainFragment.recyclerView.setAdapter(CardAdapter(this@PrivacyMainFragment, 2))
                    this@PrivacyMainFragment.adapter = this@PrivacyMainFragment.recyclerView.adapter as InstanceAdapter
                    this@PrivacyMainFragment.recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
                    this@PrivacyMainFragment.recyclerView.addItemDecoration(CardPadding(
                        1,
                        this@PrivacyMainFragment.resources.getDimensionPixelOffset(R.dimen.cat_card_grid_spacing_horizontal),
                        this@PrivacyMainFragment.resources.getDimensionPixelOffset(R.dimen.cat_list_horizontal_padding),
                        this@PrivacyMainFragment.resources.getDimensionPixelOffset(R.dimen.cat_card_grid_spacing_vertical),
                        this@PrivacyMainFragment.resources.getDimensionPixelOffset(R.dimen.cat_list_vertical_padding)
                    ))
                }
                2 -> {
                    // 列表
                    this@PrivacyMainFragment.recyclerView.setAdapter(CardAdapter(this@PrivacyMainFragment, 1))
                    this@PrivacyMainFragment.adapter = this@PrivacyMainFragment.recyclerView.adapter as InstanceAdapter
                    this@PrivacyMainFragment.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
                    this@PrivacyMainFragment.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                }
                else -> {
                    val typedValue = requireActivity().theme.obtainStyledAttributes(intArrayOf(R.attr.textAppearanceBodySmall)).run {
                        val resId = getResourceId(0, 0)
                        recycle()
                        return@run resId
                    }
                    var textSize = 0
                    var textColor = 0
                    requireActivity().theme.obtainStyledAttributes(typedValue, intArrayOf(android.R.attr.textSize, android.R.attr.textColor)).run {
                        textColor = getColor(1, 0)
                        textSize = getDimensionPixelSize(0, 0)
                        recycle()
                    }
                    // 横滑列表
                    recyclerView.adapter = CardAdapter(this@PrivacyMainFragment, 0)
                    this@PrivacyMainFragment.adapter = recyclerView.adapter as InstanceAdapter
                    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    recyclerView.addItemDecoration(TextIndicatorDecoration(textSize, textColor, true))
                    this@PrivacyMainFragment.touchHelper.attachToRecyclerView(this)
                }
            }
            this@PrivacyMainFragment.dragHelper.attachToRecyclerView(this@run)
        }
    }

    fun updateMenuIcons(menu: Menu?, layoutMode: Int, isHorizontal: Boolean, touchMode: Int) {
        if (null == menu) return
        // 布局模式
        menu.findItem(R.id.layout_mode)?.run {
            when (layoutMode % 3) {
                1 -> {
                    icon = requireContext().getDrawable(R.drawable.outline_grid_view_24)
                }
                2 -> {
                    icon = requireContext().getDrawable(R.drawable.outline_view_list_24)
                }
                else -> {
                    icon = requireContext().getDrawable(R.drawable.outline_crop_portrait_24)
                }
            }
        }
        // 鼠标
        menu.findItem(R.id.touch_mode)?.run {
            // 水平列表显示
            isVisible = isHorizontal
            when (touchMode % 3) {
                0 -> {
                    this.icon = requireContext().getDrawable(R.drawable.outline_trackpad_input_24)?.also {
                        it.colorFilter = PorterDuffColorFilter(
                            touchColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    this.title = getString(R.string.vm_tab_menu_touch)
                }
                1 -> {
                    this.icon = requireContext().getDrawable(R.drawable.outline_trackpad_input_24)?.also {
                        it.colorFilter = PorterDuffColorFilter(
                            passthroughColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    this.title = getString(R.string.vm_tab_menu_touch_passthrough)
                }
                else -> {
                    this.icon = requireContext().getDrawable(R.drawable.outline_trackpad_input_stack_24)?.also {
                        it.colorFilter = PorterDuffColorFilter(
                            syncColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    this.title = getString(R.string.vm_tab_menu_touch_sync)
                }
            }
        }
    }

    override fun onInstancesReordered() {
        val instances = adapter.readOnlyItems().toList()
        GlobalScope.launch(InstanceOrder.dispatcher) {
            InstanceOrder.save(instances)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.privacy_vm_menu, menu)
        this.viewState?.also {
            updateMenuIcons(menu, it.layoutMode, it.isLoading, it.touchMode)
        }
        this.menu = menu
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // 添加VM
        if (menuItem.itemId == R.id.add_vm) {
            startActivity(Intent(requireContext(), PrivacyAddActivity::class.java))
            return true
        }
        if (menuItem.itemId == R.id.privacy_settings) {
            // navigate settings
            startActivity(Intent(requireContext(), PrivacySettingActivity::class.java))
            return true
        }
        if (menuItem.itemId == R.id.layout_mode) {
            val vm = viewModel
            vm.viewModelScope.launch {
                vm.cycleLayoutMode()
            }
            return true
        }
        if (menuItem.itemId == R.id.touch_mode) {
            val vm = viewModel
            vm.uiState.update { it.copy(touchMode = vm.uiState.value.touchMode + 1) }
            return true
        }
        return false
    }

    override fun onSettingsClick(view: View, instance: VMInstance) {
        val intent = Intent(context, VMSettingsActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), instance.config.id)
        requireActivity().startActivity(intent)
    }

    override fun onStopClick(view: View, instance: VMInstance) {
        if (instance.state > 0) {
            VmLauncher.openStopActivityNoAds(requireActivity(), instance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val bar = MessageBar.make(view, view.resources.getText(R.string.vm_already_stopped_tips), -1)
        bar.setAnchorView(view)
        bar.show()
    }

    override fun onInstanceAction(instance: VMInstance, event: VmEvent?) {
        VmActionHandler.handle(requireActivity(), instance, event)
    }

    override fun onLaunchClick(view: View, instance: VMInstance) {
        val launchOption = viewState?.launchOption == true
        VmLauncher.launch(requireActivity(), view, instance, launchOption)
    }

    override fun onMuteClick(view: View, instance: VMInstance) {
        // 已启动时切换静音
        if (instance.state >= 7) {
            instance.audioService?.toggleMute()
            return
        }
        val bar = MessageBar.make(view, view.resources.getText(R.string.vm_not_started_tips), -1)
        bar.setAnchorView(view)
        bar.show()
    }

    override fun onPermissionEvent(instance: VMInstance, event: PermissionEvent?) {
        VmLauncher.launch(requireActivity(), requireView(), instance, false)
    }

}
