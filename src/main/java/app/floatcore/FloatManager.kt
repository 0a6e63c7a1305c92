package app.floatcore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * A floating window's settings: the view it shows, whether it can be dragged, whether it snaps to the nearer side
 * when let go, and what hears its touches, its drag moves (and the lift that ends them) and the drag's end.
 */
class FloatConfig(@JvmField var layoutView: View?, @JvmField var dragEnable: Boolean = true) {
    @JvmField var sideSnap = false
    @JvmField var touchEvent: ((View, MotionEvent) -> Unit)? = null
    @JvmField var drag: ((View, MotionEvent) -> Unit)? = null
    @JvmField var dragEnd: ((View) -> Unit)? = null
}

/** One overlay window over other apps: its view, its layout params and the window manager holding it. */
class FloatWindow(val tag: String, val view: View, val params: WindowManager.LayoutParams, val windowManager: WindowManager) {
    val config = FloatConfig(view)
    val floatConfig get() = config

    fun update() {
        try {
            windowManager.updateViewLayout(view, params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/** The overlay windows by tag: add, find and remove them; a window follows the finger while drag is enabled. */
object FloatManager {
    private val windows = LinkedHashMap<String, FloatWindow>()

    @JvmStatic
    fun overlayParams(x: Int = 0, y: Int = 0, w: Int = WindowManager.LayoutParams.WRAP_CONTENT, h: Int = WindowManager.LayoutParams.WRAP_CONTENT) =
        WindowManager.LayoutParams(
            w, h,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START; this.x = x; this.y = y }

    /** A window over one activity (no overlay permission): a panel on the activity's own window. */
    @JvmStatic
    fun panelParams(x: Int = 0, y: Int = 0) = overlayParams(x, y).apply { type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL }

    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun show(context: Context, tag: String, view: View, params: WindowManager.LayoutParams): FloatWindow? {
        dismiss(tag)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val window = FloatWindow(tag, view, params, wm)
        try {
            wm.addView(view, params)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
        var lastX = 0f
        var lastY = 0f
        var dragged = false
        view.setOnTouchListener { _, ev ->
            val config = window.config
            config.touchEvent?.invoke(view, ev)
            if (!config.dragEnable) return@setOnTouchListener false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = ev.rawX; lastY = ev.rawY; dragged = false }
                MotionEvent.ACTION_MOVE -> {
                    params.x += (ev.rawX - lastX).toInt()
                    params.y += (ev.rawY - lastY).toInt()
                    lastX = ev.rawX; lastY = ev.rawY
                    dragged = true
                    window.update()
                    config.drag?.invoke(view, ev)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragged) {
                    if (config.sideSnap) {
                        val width = view.resources.displayMetrics.widthPixels
                        params.x = if (params.x + view.width / 2 < width / 2) 0 else width - view.width
                        window.update()
                    }
                    config.drag?.invoke(view, ev)
                    config.dragEnd?.invoke(view)
                }
            }
            dragged
        }
        windows[tag] = window
        return window
    }

    @JvmStatic
    fun dismiss(tag: String) {
        val window = windows.remove(tag) ?: return
        try {
            window.windowManager.removeViewImmediate(window.view)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun findWindow(tag: String): FloatWindow? = windows[tag]

    @JvmStatic
    fun findConfig(tag: String): FloatWindow? = windows[tag]

    @JvmStatic
    fun getHelper(tag: String): FloatWindow? = windows[tag]

    @JvmStatic
    fun get(tag: String): FloatWindow? = windows[tag]
}
