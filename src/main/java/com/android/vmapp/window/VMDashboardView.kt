/*
 * Builds a floating dashboard that lists VM instances in a two-span grid, oriented by a flag read
 * once at construction. While attached to a window, it observes the host LiveData, and each
 * emitted list replaces the adapter's items and refreshes the volume icon. The close, volume and
 * shutdown buttons share DashboardClickListener, told apart by the codes 0, 1 and 2. Visibility
 * changes are pushed down to the grid's item views, and the back key is routed to the action
 * listener.
 */
package com.android.vmapp.window

import app.ui.AppOpenAdState
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.floatwindow.DashboardAdapter
import app.floatwindow.DashboardClickListener
import app.floatwindow.VMActionListener
import com.android.vmcore.VMInstance
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import app.decoration.ByteStringHelper

//VM管理界面
internal class VMDashboardView(
    context: AppOpenAdState,
    val host: LiveData<List<VMInstance>>,
    val actionListener: VMActionListener
) : LinearLayout(context) {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shows the muted icon only when the list is non-empty and every instance reports muted; a
         * null or empty list shows volume-up. The tag records which state is shown.
         */
        fun updateVolumeIcon(volumeView: ImageView, devices: List<VMInstance>?) {
            if (devices.isNullOrEmpty()
                || !devices.all { it.isMuted() }) {
                //存在音量不为0，显示音量+的图标。
                volumeView.setImageResource(R.drawable.outline_volume_up_24)
                volumeView.tag = false
            } else {
                //所有音量为0，显示静音图标
                volumeView.setImageResource(R.drawable.outline_volume_off_24)
                volumeView.tag = true
            }
        }
    }
    private val landscape :Boolean
    /**
     * The observer is kept in a field so the same instance can be removed on detach, and a null
     * snapshot leaves the adapter empty.
     */
    private val observer = Observer<List<VMInstance>?> { snapshot ->
        updateVolumeIcon(volumeView, snapshot)
        adapter.items.run { clear(); addAll(snapshot.orEmpty()) }
        adapter.notifyDataSetChanged()
    }
    private val recyclerView: RecyclerView
    val volumeView: ImageView
    private val adapter: DashboardAdapter
    init {
        landscape = WWu64eWWuf7bu64e_2.`oેᄈે`()
        // Landscape stacks the children vertically and scrolls the grid vertically, while portrait
        // does both horizontally.
        orientation = if (landscape) VERTICAL else LinearLayout.HORIZONTAL

        LayoutInflater.from(getContext())
            .inflate(R.layout.view_vm_dashboard, this, true)
        val array = getContext().theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground, R.attr.colorSurface))
        // Falls back to transparent when the theme defines no colorBackground.
        setBackgroundColor(array.getColor(0, Color.TRANSPARENT))
        array.recycle()
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.setHasFixedSize(true)
        findViewById<ImageView>(R.id.close).setOnClickListener(DashboardClickListener(this, 0))
        volumeView = findViewById<ImageView>(R.id.volume).apply {
            setOnClickListener(DashboardClickListener(this@VMDashboardView, 1))
        }
        findViewById<ImageView>(R.id.shutdown).setOnClickListener(DashboardClickListener(this, 2))

        //重置RecyclerView原有的状态
        recyclerView.clearOnScrollListeners()
        recyclerView.onFlingListener = null
        val decorationCount = recyclerView.itemDecorationCount
        for (i in 0 until decorationCount) {
            // Always removes index 0, because each removal shifts the remaining decorations down;
            // removing at i would skip every other one.
            recyclerView.removeItemDecorationAt(0)
        }
        adapter = DashboardAdapter(actionListener, landscape)
        recyclerView.setAdapter(adapter)

        recyclerView.setLayoutManager(GridLayoutManager(context, 2, if (landscape) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL , false))
        val hPadding = resources.getDimensionPixelOffset(R.dimen.cat_list_horizontal_padding)
        // Both paddings read the same dimension, so horizontal and vertical spacing are equal.
        val vPadding = resources.getDimensionPixelOffset(R.dimen.cat_list_horizontal_padding)
        recyclerView.addItemDecoration(ByteStringHelper(
            if (landscape) GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL ,
            hPadding,
            vPadding,
            hPadding,
            vPadding))
        // Focus in touch mode lets this view receive key events such as back.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not bound to a lifecycle, so the matching removeObserver on detach is
        // what stops the host from referencing this view.
        host.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        host.removeObserver(observer)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val group = recyclerView
        val count = group.childCount
        for (i in 0 until count) {
            // Only children currently attached to the RecyclerView are reached, and any that are
            // not VMDashboardItem are skipped.
            val item = group.getChildAt(i) as? VMDashboardItem
            item?.setVisibility(visibility)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actionListener.onFinish()
            return true
        }
        // Any other key is forwarded to onKeyUp, and that result is returned.
        return onKeyUp(keyCode, event)
    }

}
