package app.floatwindow

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import app.ads.AppOpenAdState
import app.floatcore.FloatManager
import android.view.Gravity
import android.view.KeyEvent
import app.bridge.MultiDelegate
import app.dialog.ViewActionListener
import app.picker.VmPicker
import app.privacy.MultiActionClickListener
import app.ui.listener.ClickHandler
import cipher.StringCipher
import com.android.vmapp.ui.settings.SettingsActivity
import com.android.vmapp.ui.vm.add.ImportsActivity
import com.android.vmapp.ui.vm.settings.VMNotificationActivity
import com.android.vmapp.ui.vm.settings.VMSettingsActivity
import com.android.vmapp.vm.VMDisplayActivity
import com.android.vmapp.vm.VMReportActivity
import com.android.vmapp.vm.VMStartActivity0
import com.android.vmapp.window.VMMenuView
import com.android.vmcore.VMOpenTask
import kotlin.jvm.internal.Ref
import com.android.vmapp.window.MiniBallView
import com.android.vmapp.window.VMDashboardView
import com.android.vmapp.window.VMMiniView
import com.android.vmcore.VMInstance
import com.android.vmcore.VMManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.clone.android.dual.space.R
import kotlin.math.hypot

// Owner of the floating VM windows (overlays over other apps): the mini ball, the VM mini window, the dashboard of
// running VMs and the menu; which VMs run and which one floats.
object VmFloatManager {
    const val TAG_BALL = "vm_float_ball"
    const val TAG_MINI = "vm_float_mini"
    const val TAG_DASHBOARD = "vm_float_dashboard"
    const val TAG_MENU = "vm_float_menu"
    private const val KEY_FLOAT_ENABLED = "float_window_enabled"

    @JvmStatic
    val app: Application get() = Utils.getApp()

    @JvmStatic
    val application: Application get() = app

    @JvmStatic
    val context: Context get() = app

    val INSTANCE: VmFloatManager @JvmName("self") get() = this

    @JvmStatic
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    val handler: Handler get() = mainHandler

    /** The running VMs, as the dashboard shows them. */
    @JvmStatic
    val event = MutableLiveData<List<VMInstance>>(emptyList())

    /** The VM shown in the mini window. */
    @JvmStatic
    var currentInstance: VMInstance? = null
        private set

    @JvmStatic
    val isFloatVisible: Boolean get() = FloatManager.findWindow(TAG_MINI)?.view?.visibility == View.VISIBLE

    @JvmStatic
    val isFloatShowing: Boolean get() = FloatManager.findWindow(TAG_DASHBOARD)?.view?.visibility == View.VISIBLE

    @JvmStatic
    val instances: List<VMInstance> get() = runningInstances()

    @JvmStatic
    fun runningInstances(): ArrayList<VMInstance> = ArrayList(VMManager.getInstance().instances.filter { it.status >= 7 })

    @JvmStatic
    fun foregroundInstance(): VMInstance? = runningInstances().firstOrNull { it.isForeground }

    @JvmStatic
    fun isFloatEnabled(): Boolean = PreferenceManager.getDefaultSharedPreferences(app).getBoolean(KEY_FLOAT_ENABLED, true)

    @JvmStatic
    fun showMiniBall(ball: View) {
        ball.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideMiniBall(ball: View) {
        ball.visibility = View.GONE
    }

    /** Shows the mini ball over other apps (made once). */
    @JvmStatic
    fun showFloat() {
        val ball = FloatManager.findWindow(TAG_BALL)?.view ?: makeBall() ?: return
        showMiniBall(ball)
    }

    /**
     * The ball snaps to the nearer side when let go. A tap opens a VM (ClickHandler's float kind); dragged sideways it
     * pulls the mini window (or, with several VMs running, the dashboard) in from its side or pushes it out.
     */
    private fun makeBall(): View? {
        val window = FloatManager.show(app, TAG_BALL, MiniBallView(AppOpenAdState(app)),
            FloatManager.overlayParams(0, app.resources.displayMetrics.heightPixels / 3)) ?: return null
        val vm = Ref.ObjectRef<VMInstance?>()
        @Suppress("UNCHECKED_CAST") val anyVm = vm as Ref.ObjectRef<Any?>
        val list = Ref.BooleanRef()
        val left = Ref.BooleanRef()
        val hidden = Ref.BooleanRef()
        val downX = Ref.FloatRef()
        val holder = MultiDelegate()
        val touch = TouchHandler(Ref.IntRef(), Ref.IntRef(), vm, list, left, hidden)
        val layout = FloatLayoutListener(left, hidden, anyVm, list, holder)
        val dragEnd = FloatLayoutAction(layout, left, hidden, anyVm, list, holder)
        window.config.sideSnap = true
        window.config.touchEvent = { v, e -> touch(v, e); if (e.actionMasked == MotionEvent.ACTION_DOWN) downX.element = e.rawX }
        window.config.drag = WindowDragListener(downX, Ref.BooleanRef(), left, hidden, vm, list, Ref.BooleanRef(), holder, layout)
        window.config.dragEnd = { dragEnd(it) }
        window.view.setOnClickListener(ClickHandler(ClickHandler.KIND_FLOAT_WINDOW, Ref.BooleanRef(), VmPicker(app)))
        return window.view
    }

    @JvmStatic
    fun setFloatShown(shown: Boolean) {
        FloatManager.findWindow(TAG_BALL)?.view?.let { if (shown) showMiniBall(it) else hideMiniBall(it) }
    }

    /** A VM screen goes floating: its mini window and the ball show, and [activity] goes to the back when [toBack]. */
    @JvmStatic
    fun showMiniBall(activity: Activity, toBack: Boolean, vm: VMInstance) {
        enableFloat(vm)
        if (toBack) activity.moveTaskToBack(true)
    }

    /** A VM screen's own ball over it (tagged with the screen; made once): a tap opens the VM's menu. */
    @JvmStatic
    fun showMiniBallForActivity(manager: VmFloatManager, activity: Activity) {
        val tag = strings.StringDecoder.getString(byteArrayOf(), byteArrayOf()) + activity // the key ActivityLifecycleHook looks up
        val ball = FloatManager.findWindow(tag)?.view ?: FloatManager.show(activity, tag, MiniBallView(activity),
            FloatManager.panelParams(0, activity.resources.displayMetrics.heightPixels / 3))?.view ?: return
        ball.setOnClickListener { (activity as? VMDisplayActivity)?.vmInstance?.let { showMenu(activity, it, activity) } }
        manager.showMiniBall(ball)
    }

    @JvmStatic
    fun hideMiniBallForActivity(manager: VmFloatManager, activity: Activity) {
        FloatManager.findWindow(activity.toString())?.view?.let { manager.hideMiniBall(it) }
    }

    /** The VM's menu ([TAG_MENU]): the full one over its screen [display], the short one over other apps. */
    @JvmStatic
    fun showMenu(context: Context, vm: VMInstance, display: VMDisplayActivity?) {
        val menu = VMMenuView(AppOpenAdState(context), display != null, vm) { _, item -> hideMenuWindow(); onMenuItem(item.id, vm, display) }
        val params = if (display != null) FloatManager.panelParams() else FloatManager.overlayParams()
        params.gravity = Gravity.CENTER
        FloatManager.show(context, TAG_MENU, menu, params)?.config?.dragEnable = false
    }

    /** Menu entries: to the phone (the VM floats), screenshot, mute, the guest's keys, stop, the VM's screens, switch VM. */
    private fun onMenuItem(id: Int, vm: VMInstance, display: VMDisplayActivity?) {
        when (id) {
            R.string.vm_menu_to_phone -> ViewActionListener(14, display).onClick(null)
            R.string.vm_menu_screenshot -> ViewActionListener(15, vm).onClick(null)
            R.string.vm_menu_volume -> vm.setMute(!vm.isMuted())
            R.string.vm_menu_back -> pressKey(vm, KeyEvent.KEYCODE_BACK)
            R.string.vm_menu_home -> pressKey(vm, KeyEvent.KEYCODE_HOME)
            R.string.vm_menu_recents -> pressKey(vm, KeyEvent.KEYCODE_APP_SWITCH)
            R.string.vm_menu_shutdown -> dashboardActions.onStop(vm)
            R.string.vm_menu_import -> openFor(vm, display, ImportsActivity::class.java)
            R.string.vm_menu_settings -> openFor(vm, display, VMSettingsActivity::class.java)
            R.string.vm_menu_switch_vm -> VmPicker(app).show(runningInstances())
            R.string.vm_menu_float_settings -> openFor(vm, display, SettingsActivity::class.java)
            R.string.vm_menu_notification -> openFor(vm, display, VMNotificationActivity::class.java)
            R.string.vm_menu_report_log -> openFor(vm, display, VMReportActivity::class.java)
        }
    }

    /** Opens [screen] for [vm] (its id where BaseActivity reads it), over its VM screen or, without one, in a new task. */
    private fun openFor(vm: VMInstance, display: VMDisplayActivity?, screen: Class<*>) {
        val intent = Intent(display ?: app, screen).putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), vm.config.id)
        if (display == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (display ?: app).startActivity(intent)
    }

    private fun pressKey(vm: VMInstance, keyCode: Int) {
        vm.postEvent(keyCode, 0)
        vm.postEvent(keyCode, 1)
    }

    @JvmStatic
    fun prepareFloat() {
        hideMenuWindow()
        setPanelVisible(false)
    }

    /** Turns the floating windows on and floats [vm] in the mini window. */
    @JvmStatic
    fun enableFloat(vm: VMInstance) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(KEY_FLOAT_ENABLED, true).apply()
        showFloat()
        showMiniWindow(vm)
    }

    @JvmStatic
    fun showMiniWindow(vm: VMInstance) {
        if (currentInstance === vm && FloatManager.findWindow(TAG_MINI) != null) return
        val view = VMMiniView(AppOpenAdState(app), vm)
        view.titleBarView.titleView.text = vm.config.name
        view.titleBarView.closeView.setOnClickListener { hideMiniWindow() }
        view.titleBarView.gridView.setOnClickListener { showMenu(app, vm, null) }
        view.titleBarView.screenshotView.setOnClickListener(ViewActionListener(15, vm))
        view.titleBarView.volumeView.setOnClickListener(ClickHandler(ClickHandler.KIND_MUTE_TOGGLE, vm, view))
        view.titleBarView.lockView.setOnClickListener(MultiActionClickListener(Ref.BooleanRef(), view, TAG_MINI, 3))
        view.titleBarView.rotateView.setOnClickListener(ViewActionListener(16, view))
        view.setPermissionHandler { v, event -> openForRequest(VmDisplayLifecycleCallback(v, event), v) }
        view.setOuterPageHandler { v, request -> openForRequest(VmDisplayLifecycleCallback(v, request), v) }
        FloatManager.show(app, TAG_MINI, view, FloatManager.overlayParams()) ?: return
        currentInstance = vm
        refreshVmWindowState()
    }

    /** The mini window can't answer [callback]'s request: the VM's screen opens and gets it once started. */
    private fun openForRequest(callback: VmDisplayLifecycleCallback, vm: VMInstance) {
        app.registerActivityLifecycleCallbacks(callback)
        mainHandler.post(VMOpenTask(vm, 5))
    }

    @JvmStatic
    fun hideMiniWindow() {
        FloatManager.dismiss(TAG_MINI)
        setPanelVisible(false)
        currentInstance = null
        refreshVmWindowState()
    }

    @JvmStatic
    fun updateVmWindowX(vm: VMInstance, x: Int) {
        if (currentInstance !== vm) return
        val window = FloatManager.findWindow(TAG_MINI) ?: return
        window.params.x = x
        window.update()
    }

    /** Before the ball drags a window along: the menu closes. */
    @JvmStatic
    fun prepareMove() {
        hideMenuWindow()
    }

    @JvmStatic
    fun moveWindow(vm: VMInstance, x: Int) {
        if (currentInstance !== vm) showMiniWindow(vm)
        FloatManager.findWindow(TAG_MINI)?.view?.visibility = View.VISIBLE
        updateVmWindowX(vm, x)
    }

    /** The ball let go on the far side: the mini window it pulled stays on screen and takes keys. */
    @JvmStatic
    fun onVmWindowMovedBack() {
        FloatManager.findWindow(TAG_MINI)?.view?.let { it.visibility = View.VISIBLE; requestWindowFocus(it) }
    }

    /**
     * The ball went back to its side: the mini window goes off screen with it (hidden; the next pull shows it). Posted,
     * as VMMiniView posts becoming visible.
     */
    @JvmStatic
    fun onVmWindowMovedAway() {
        FloatManager.findWindow(TAG_MINI)?.view?.let { it.post { it.visibility = View.GONE } }
        refreshVmWindowState()
    }

    @JvmStatic
    fun refreshVmWindowState() {
        event.value = runningInstances()
        if (currentInstance?.let { it.status < 7 } == true) hideMiniWindow()
    }

    /** The dashboard of running VMs follows the ball to [x]. */
    @JvmStatic
    fun showDashboard(x: Int, positionHolder: Any?) {
        refreshVmWindowState()
        val window = FloatManager.findWindow(TAG_DASHBOARD)
            ?: FloatManager.show(app, TAG_DASHBOARD, VMDashboardView(AppOpenAdState(app), event, dashboardActions),
                FloatManager.overlayParams(h = WindowManager.LayoutParams.MATCH_PARENT)) ?: return
        window.params.x = x
        window.update()
        window.view.visibility = View.VISIBLE
    }

    private val dashboardActions = object : VMActionListener {
        override fun onFinish() {
            setPanelVisible(false)
            setFloatShown(true)
        }

        override fun onToggleMute(mute: Boolean) {
            for (vm in runningInstances()) vm.setMute(mute)
            refreshVmWindowState()
        }

        override fun onStopAll() {
            for (vm in runningInstances()) onStop(vm)
            setPanelVisible(false)
        }

        override fun onStop(vm: VMInstance) {
            if (currentInstance === vm) hideMiniWindow()
            vm.postDisplayChange(false, false)
        }

        override fun onOpen(vm: VMInstance) {
            setPanelVisible(false)
            showMiniWindow(vm)
        }
    }

    @JvmStatic
    fun setPanelVisible(visible: Boolean) {
        FloatManager.findWindow(TAG_DASHBOARD)?.view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun hideMenuWindow() {
        FloatManager.dismiss(TAG_MENU)
    }

    @JvmStatic
    fun resetFloat() {
        for (tag in arrayOf(TAG_MENU, TAG_DASHBOARD, TAG_MINI)) FloatManager.dismiss(tag)
        currentInstance = null
    }

    @JvmStatic
    fun showEmptyHint() {
        ToastUtils.showShort(R.string.float_no_running_vm_tips)
    }

    @JvmStatic
    fun pointerDistance(ev: MotionEvent): Float =
        if (ev.pointerCount < 2) 0f else hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1))

    /** The app task showing [vm]'s screen, if any. */
    @JvmStatic
    fun findAppTaskFor(vm: VMInstance): ActivityManager.AppTask? {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.appTasks.firstOrNull {
            runCatching { it.taskInfo.baseIntent.getIntExtra(VMStartActivity0.EXTRA_VM_ID, -1) == vm.config.id }.getOrDefault(false)
        }
    }

    /** A dialog over a VM screen keeps the screen's immersive system UI. */
    @JvmStatic
    fun configureDecorView(decorView: View) {
        decorView.systemUiVisibility = decorView.systemUiVisibility or 0x1706
    }

    @JvmStatic
    fun requestWindowFocus(view: View) {
        val params = view.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        refreshWindow(view)
        view.requestFocus()
    }

    @JvmStatic
    fun refreshWindow(view: View) {
        val params = view.layoutParams as? WindowManager.LayoutParams ?: return
        try {
            (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(view, params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the VMs of [list] one after another: the first is taken off and stopped, and its ShutdownEvent hands
     * [next] whether it stopped (next calls this again for the rest); with none left, [done] runs.
     */
    @JvmStatic
    fun shutdownAll(list: MutableList<*>, done: Function1<Any?, Any?>, next: Function1<Any?, Any?>) {
        val vm = list.removeFirstOrNull() as VMInstance?
        if (vm == null) {
            done.invoke(true)
            return
        }
        vm.eventBus.register(ShutdownHandler(vm, object : uc.SuspendFunction {
            override fun invoke(result: Any?): Any? = next.invoke(result == 0)
        }))
        vm.postDisplayChange(false, false)
    }
}
