/*
 * Hosts one virtual machine's display in a floating mini window: a vertical layout with a
 * fixed-height title bar above a VMSurfaceView bound to the given VMInstance. Attaching to a
 * window marks the VM as foreground and registers this view on the VM's event bus, and detaching
 * undoes both in reverse order. Permission and outside-page events from that bus go to handlers
 * set by the owner. onMeasure sizes the window from the VM's resolution aspect ratio and the
 * screen size, and setRotate, setScaling and setScale feed it a target size through the
 * scaledWidth and scaledHeight fields.
 */
package com.android.vmapp.window

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.WindowManager
import android.widget.LinearLayout
import app.ads.AppOpenAdState
import com.android.vmcore.VMInstance
import com.android.vmcore.VMResConfig
import com.android.vmcore.event.PermissionEvent
import com.android.vmcore.ui.VMSurfaceView
import com.blankj.utilcode.util.WWu64eWWuf7bu64e_2
import com.clone.android.dual.space.R
import events.VMOutsidePageRequestEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VMMiniView(
    context: AppOpenAdState,
    private val vm: VMInstance,
) : LinearLayout(context) {
    private val surfaceView: VMSurfaceView
    val titleBarView: VMTitleBarView

    // The default height of the title bar in pixels
    private val titleBarHeight: Int = context.getResources().getDimensionPixelSize(R.dimen.vm_title_bar_height)

    /**
     * Tracks whether the window is laid out portrait-wise; onMeasure swaps the VM's long and short
     * sides when this is true.
     */
    var rotated: Boolean = false
        private set
    private val largeScreen = WWu64eWWuf7bu64e_2.`oેᄈే`()

    /**
     * Surface size captured when a pinch-scale gesture starts; -1 means no gesture is in progress.
     */
    private var baseWidth = -1
    private var baseHeight = -1

    private var isScaling = false
    val scaling: Boolean get() = isScaling
    /**
     * Target size consumed by onMeasure, where scaledHeight is used as the window width on large
     * screens and scaledWidth as the surface height otherwise; any value at or below zero means
     * the default size is used.
     */
    private var scaledHeight = -1
    private var scaledWidth = -1

    init {
        // Set the orientation of the layout
        orientation = VERTICAL

        titleBarView = VMTitleBarView(getContext())
        surfaceView = VMSurfaceView(getContext())
        surfaceView.setVM(vm)
        // Called after the surface has its VM so the landscape flag can be derived from the VM's
        // resolution.
        updateLandscape(false)

        // Set layout parameters for the title bar
        var params = LayoutParams(
            LayoutParams.MATCH_PARENT,  // Match parent width
            titleBarHeight  // Fixed height
        )

        // Add the title bar to the layout
        addView(titleBarView, params)

        // Set layout parameters for the surfaceView
        params = LayoutParams(-1, -1)

        // Add the surfaceView to the layout
        addView(surfaceView, params)
    }

    fun getVM(): VMInstance = vm

    fun getVMSurfaceView(): VMSurfaceView = surfaceView

    fun updateLandscape(rotate: Boolean) {
        val resConfig: VMResConfig = vm.getResConfig()
        // A resolution whose short side is not larger than its long side passes the rotate flag
        // through; otherwise the flag is inverted so the surface still matches the window's
        // orientation.
        if (resConfig.shortSide <= resConfig.longSide) {
            surfaceView.setLandscape(rotate)
        } else {
            surfaceView.setLandscape(!rotate)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Posted after every draw so the VM presents a new frame on the next loop turn; the
        // destroying check runs when the task executes, because the VM may be torn down after the
        // task was queued.
        post {
            if (vm.isDestroying) {
                return@post
            }

            vm.requestPresent()
        }
    }

    private var permissionHandler: ((instance: VMInstance, permission: PermissionEvent) -> Unit)? = null

    private var outerPageHandler: ((instance: VMInstance, request: VMOutsidePageRequestEvent) -> Unit)? = null

    fun setBackPressedHandler(handler: ((VMInstance) -> Unit)?) {
    }

    fun setOuterPageHandler(handler: ((instance: VMInstance, request: VMOutsidePageRequestEvent) -> Unit)?) {
        outerPageHandler = handler
    }

    fun setPermissionHandler(handler: ((instance: VMInstance, permission: PermissionEvent) -> Unit)?) {
        permissionHandler = handler
    }

    /**
     * MAIN线程
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keepScreenOn = true
        // Registering here is what makes the @Subscribe methods below receive events; they stop
        // once onDetachedFromWindow unregisters.
        vm.apply {
            isForeground = true
            halManager?.onForeground()
            eventBus.register(this@VMMiniView)
        }
    }

    /**
     * MAIN线程
     */
    override fun onDetachedFromWindow() {
        // Unregisters before super so no event is delivered to a view that is leaving its window.
        vm.apply {
            eventBus.unregister(this@VMMiniView)
            isForeground = false
            halManager?.onBackground()
        }
        keepScreenOn = false
        super.onDetachedFromWindow()
    }

    /**
     * MAIN线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMPermissionEvent(permissionEvent: PermissionEvent) {
        // Events are dropped when no handler has been set.
        permissionHandler?.invoke(vm, permissionEvent)
    }

    /**
     * MAIN线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMOutsidePageRequestEvent(outsidePageRequestEvent: VMOutsidePageRequestEvent) {
        outerPageHandler?.invoke(vm, outsidePageRequestEvent)
    }

    fun setRotate(rotate: Boolean) {
        // Repeated calls with the same value return early and so keep any pending target size
        // untouched.
        if (rotated == rotate) {
            return
        }
        rotated = rotate
        updateLandscape(rotate)

        // Rotation swaps dimensions, so the current surface height becomes the target width on
        // large screens and the current width becomes the target height otherwise.
        scaledHeight = surfaceView.getHeight()
        scaledWidth = surfaceView.getWidth()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthPx: Int
        val heightPx: Int
        val resConfig = vm.getResConfig()
        if (!rotated) {
            widthPx = resConfig.longSide
            heightPx = resConfig.shortSide
        } else {
            widthPx = resConfig.shortSide
            heightPx = resConfig.longSide
        }
        // Width over height of the VM's resolution; for 1920x1080 unrotated this is about 1.78.
        val aspectRatio = widthPx * 1.0f / heightPx
        val screenWidth: Int = WWu64eWWuf7bu64e_2.`WWWW֭WWWWྥ֭`() // 设屏幕宽度为w
        val service: WindowManager? = WWu64eWWuf7bu64e_2.`WWWoԻWWWoͷԻ`().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (service == null) -1 else Point().apply { service.defaultDisplay.getSize(this) }.y
        val statusBarHeight: Int = WWu64eWWuf7bu64e_2.`WWoॹWWoࠔॹ`()
        val screenHeightWithoutStatusBar = screenHeight - statusBarHeight // 去掉状态栏后的高度为h

        val initialWidth = titleBarView.initialWidth
        val calcInitialWidth = (initialWidth * aspectRatio).toInt() // 按实际宽高比计算出初始宽度
        val minWidth = titleBarView.minimumWidth
        val calcMinWidth = ((minWidth * aspectRatio).toInt())

        // Large screens size the window by width: the default is half the screen width (divided by
        // the ratio when rotated), raised to at least the title bar's initial width and capped at
        // 80% of the screen width by integer math; for a 1600 px screen unrotated that gives 800
        // px, and a 1080p VM then gets 800 times 1.78, about 1422 px, plus the title bar as
        // height.
        if (largeScreen) {
            var calcWidth = scaledHeight
            if (calcWidth <= 0) {
                if (!rotated) {
                    calcWidth = screenWidth / 2
                    if (calcWidth < initialWidth) calcWidth = initialWidth
                    val maxWidth = screenWidth * 8 / 10
                    if (calcWidth > maxWidth)
                        calcWidth = maxWidth // 最大宽度为80%
                } else {
                    calcWidth = (screenWidth / 2 / aspectRatio).toInt()
                    if (calcWidth < initialWidth) calcWidth = initialWidth
                    val maxWidth = (screenWidth * 8 / 10)
                    if (calcWidth > maxWidth) calcWidth = maxWidth // 最大宽度为80%
                }
            } else {
                if (calcWidth < minWidth) calcWidth = minWidth
                val maxWidth = (screenWidth * 8 / 10)
                if (calcWidth > maxWidth) calcWidth = maxWidth
            }
            val calcHeight = (calcWidth * aspectRatio).toInt() + titleBarHeight
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(calcWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(calcHeight, MeasureSpec.EXACTLY)
            )
            return
        }

        // Other screens size by surface height: unrotated, half the usable height times the ratio,
        // at least the ratio-scaled initial width and at most the usable height minus the title
        // bar; with 2000 usable px that is 1000 times 1.78, about 1777 px, and a width of about
        // 999 px.
        var calcHeight: Int = scaledWidth
        if (calcHeight <= 0) {
            if (!rotated) {
                calcHeight = (screenHeightWithoutStatusBar / 2 * aspectRatio).toInt()
                if (calcHeight < calcInitialWidth) calcHeight = calcInitialWidth
                val maxHeight = screenHeightWithoutStatusBar - titleBarHeight
                if (calcHeight > maxHeight)
                    calcHeight = maxHeight
            } else {
                calcHeight = (screenHeightWithoutStatusBar / 2)
                if (calcHeight < calcInitialWidth) calcHeight = calcInitialWidth
                val maxHeight = screenHeightWithoutStatusBar - titleBarHeight
                if (calcHeight > maxHeight) calcHeight = maxHeight
            }
        } else {
            if (calcHeight < calcMinWidth) calcHeight = calcMinWidth
            val maxHeight = screenHeightWithoutStatusBar - titleBarHeight
            if (calcHeight > maxHeight) calcHeight = maxHeight
        }
        val calcWidth: Int = (calcHeight / aspectRatio).toInt()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(calcWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                calcHeight + titleBarHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * 设置窗口大小
     */
    fun setScale(scale: Float) {
        // Uses the size captured by setScaling(true); called without it, both values become
        // negative and onMeasure falls back to the default size.
        scaledWidth = (baseHeight * scale).toInt()
        scaledHeight = (baseWidth * scale).toInt()
        requestLayout()
    }

    fun setScaling(scaling: Boolean) {
        // Starting a gesture snapshots the current surface size as the base that setScale
        // multiplies; ending it clears the base back to -1 while the last target size stays in
        // place.
        this.isScaling = scaling
        surfaceView.setScaling(scaling)
        if (scaling) {
            baseWidth = surfaceView.width
            baseHeight = surfaceView.height
        } else {
            baseWidth = -1
            baseHeight = -1
        }
    }

    /**
     * MAIN线程
     */
    override fun setVisibility(visibility: Int) {
        // Hiding applies at once to this view and its surface, while showing is posted to the next
        // loop turn before both become visible.
        if (visibility != VISIBLE) {
            super.setVisibility(visibility)
            surfaceView.setVisibility(visibility)
        } else {
            post {
                super.setVisibility(visibility)
                surfaceView.setVisibility(visibility)
            }
        }
    }
}
