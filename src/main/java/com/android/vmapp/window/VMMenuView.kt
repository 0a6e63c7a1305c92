/*
 * Builds a floating control panel whose entries are fixed when it is created: 13 entries for the
 * full menu, 6 for the short one. The constructor inflates the layout, gives it a rounded,
 * slightly see-through background, and connects a horizontal RecyclerView that snaps one page at a
 * time. The adapter receives this view itself. onMeasure works out a square cell size from the
 * screen size, stores it in cellSize, and forces the panel to exactly fit a grid of rowCount by
 * columnsPerPage cells.
 */
package com.android.vmapp.window

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.android.vmcore.VMInstance
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import app.floatwindow.MenuItemListener as v20
import decoration.LabelDecoration
import app.floatwindow.VMMenuAdapter
import app.floatwindow.WindowSnapshot
import graphics.ColorBlender
import strings.StringDecoder
import kotlin.math.min

class VMMenuView : FrameLayout {
    /**
     * A fixed 3 rows. It is also the divisor that turns the usable screen length into a cell size
     * in onMeasure.
     */
    val maxRows
        get() = 3

    // up to 9 items (3 x 3) per page
    val pageCount
        get() = (items.size + 8) / 9

    /**
     * With 3 or more items this is 3, so both menus built here fill 3 rows.
     */
    val rowCount
        get() = if (items.size < maxRows) items.size else maxRows

    /**
     * Fewer than 3 items gives 1 column, 3 to 8 items round up to whole columns, and 9 or more are
     * capped at 3. For example, 6 items give (6 + 2) / 3 = 2 columns, while 13 items give 3
     * columns with the rest reached by swiping.
     */
    val columnsPerPage
        get() = if (items.size < maxRows) 1
        else if (items.size < 9 ) items.run { (size + 2) / maxRows }
        else 3

    var volumeMute = false

    /**
     * Set once in the constructor, and the array order is the order the entries are laid out.
     */
    val items: Array<WindowSnapshot>
    /**
     * Stays 0 until the first onMeasure, which overwrites it on every measure pass.
     */
    var cellSize = 0
    val listener: v20
    val recyclerView: RecyclerView

    constructor(context: Context, fullMenu: Boolean, instance: VMInstance, listener: v20) : super(context) {
        this.listener = listener

        // Every entry passes the same string resource as its first two arguments. The short menu
        // is a 6-entry subset of the full list.
        items =
            if (fullMenu) arrayOf(
                WindowSnapshot(R.string.vm_menu_shutdown, R.string.vm_menu_shutdown, R.drawable.ic_shutdown_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_import, R.string.vm_menu_import, R.drawable.ic_import_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_settings, R.string.vm_menu_settings, R.drawable.ic_setting_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_to_phone, R.string.vm_menu_to_phone, R.drawable.ic_phone_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_switch_vm, R.string.vm_menu_switch_vm, R.drawable.ic_swap_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_float_settings, R.string.vm_menu_float_settings, R.drawable.outline_more_vert_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_recents, R.string.vm_menu_recents, R.drawable.ic_stack_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_home, R.string.vm_menu_home, R.drawable.ic_home_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_back, R.string.vm_menu_back, R.drawable.ic_back_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_screenshot, R.string.vm_menu_screenshot, R.drawable.ic_screenshot_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_volume, R.string.vm_menu_volume, R.drawable.outline_volume_up_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_notification, R.string.vm_menu_notification, R.drawable.ic_notification_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_report_log, R.string.vm_menu_report_log, R.drawable.ic_log_24, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) else arrayOf(
                WindowSnapshot(R.string.vm_menu_shutdown, R.string.vm_menu_shutdown, R.drawable.ic_shutdown_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_import, R.string.vm_menu_import, R.drawable.ic_import_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_settings, R.string.vm_menu_settings, R.drawable.ic_setting_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_recents, R.string.vm_menu_recents, R.drawable.ic_stack_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_home, R.string.vm_menu_home, R.drawable.ic_home_24, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                WindowSnapshot(R.string.vm_menu_back, R.string.vm_menu_back, R.drawable.ic_back_24, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )

        // The layout is attached to this view, so the recyclerview child exists before
        // findViewById looks it up.
        LayoutInflater.from(context).inflate(R.layout.view_vm_window_menu, this, true)

        // padding
        val paddingPx = resources.getDimensionPixelSize(R.dimen.cat_card_content_padding)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

        // background
        context.theme.obtainStyledAttributes(intArrayOf(
            android.R.attr.colorBackground, R.attr.colorSurface
        )).apply {
            // Reads index 0, the colorBackground attribute, with 0 as the default, and combines it
            // with 230 through ColorBlender.
            val backgroundColor = ColorBlender.withAlpha(getColor(0, 0), 230)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(backgroundColor)
                cornerRadius = WWu64eWWuf7bu64e_2.`WWoϫWWoӉϫ`(8f).toFloat()
            }
        }.recycle()

        // recycler view
        recyclerView = findViewById(R.id.recyclerview)
        // The adapter's content never changes the RecyclerView's own size, because onMeasure fixes
        // the panel size.
        recyclerView.setHasFixedSize(true)

        recyclerView.adapter = VMMenuAdapter(this)
        // Pages sit side by side horizontally and PagerSnapHelper settles a fling on one page.
        // When there is more than one page, a throwaway item view is inflated only to read its
        // text colour and size for LabelDecoration.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // add label decorator
        if (pageCount > 1) {
            (LayoutInflater.from(context)
                .inflate(R.layout.view_vm_window_menu_item, this, false))
                .run { findViewById<TextView>(R.id.text) }
                    .run { textColors.defaultColor to textSize }
                .run { recyclerView.addItemDecoration(LabelDecoration(second, first, false)); }
        }

        // snap helper
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    /**
     * The specs passed in by the parent are ignored, and the size comes from the screen alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val screenWidth = WWu64eWWuf7bu64e_2.`WWWW֭WWWWྥ֭`()
        // Falls back to -1 when the window service does not give a WindowManager.
        val screenHeight = WWu64eWWuf7bu64e_2.`WWWoԻWWWoͷԻ`()
            .getSystemService(Context.WINDOW_SERVICE)
            .run { this as WindowManager? }
            ?.run { Point().apply { this@run.defaultDisplay.getSize(this) }.y }
            ?: -1

        // Takes 75% of the smaller of the screen width and the adjusted height, subtracts the
        // vertical padding, and splits it into 3 rows. For example, width 1080 and adjusted height
        // 2260 give 810, and with 16 px padding on each side that is (810 - 32) / 3 = 259.
        val cellSize = (min(screenWidth, screenHeight - WWu64eWWuf7bu64e_2.`WWoॹWWoࠔॹ`()) * .75).toInt().let {
            (it - paddingTop - paddingBottom) / maxRows
        }.also { this.cellSize = it }

        // With 3 columns, 259 px cells and 16 px padding, this gives 3 × 259 + 32 = 809.
        val width = columnsPerPage * cellSize + paddingLeft + paddingRight
        val height = rowCount * cellSize + paddingTop + paddingBottom

        // EXACTLY specs stop the children and the parent from changing the computed size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Hiding takes effect at once, but showing is posted to a later pass of the message queue. As
     * a result, a hide issued soon after a show can be overridden when the posted show runs.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility != View.VISIBLE) super.setVisibility(visibility)
        else post { super.setVisibility(visibility) }
    }
}
