/*
 * A FrameLayout that hosts a VM instance's screen and passes window lifecycle, hardware keys and
 * bus events to it. Attaching marks the vm foreground, unmutes its audio and subscribes to its
 * event bus; detaching unsubscribes and marks it background. The vm must be assigned before the
 * view is attached.
 */
package com.android.vmapp.window

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import callbacks.BinaryFunction
import callbacks.SuspendFunction
import com.android.vmcore.VMInstance
import com.android.vmcore.event.PermissionEvent
import com.android.vmcore.ui.VMSurfaceView
import events.OutsidePageRequestEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VMFullView(context: Context) : FrameLayout(context) {
    /**
     * Java callers see getVM(); reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getVM")
    lateinit var vm: VMInstance
    @JvmField
    var surfaceView: VMSurfaceView? = null
    /**
     * With no child views, getChildAt(0) yields null, so reading this fails.
     */
    val contentView: android.view.View get() = getChildAt(0)
    @JvmField
    var permissionHandler: BinaryFunction? = null
    @JvmField
    var outerPageHandler: BinaryFunction? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        keepScreenOn = true
        vm.isForeground = true
        vm.halManager?.onForeground()
        vm.audioService?.setMute(false)
        // Registration comes last, so the bus handlers run only after the foreground setup is
        // done.
        vm.eventBus.register(this)
    }

    override fun onDetachedFromWindow() {
        // Unregistering first stops bus events from reaching the handlers during teardown.
        vm.eventBus.unregister(this)
        vm.isForeground = false

        vm.halManager?.onBackground()
        keepScreenOn = false
        super.onDetachedFromWindow()
    }

    fun setPermissionHandler(handler: BinaryFunction?) {
        this.permissionHandler = handler
    }

    fun setOuterPageHandler(handler: BinaryFunction?) {
        this.outerPageHandler = handler
    }

    fun setBackPressedHandler(handler: SuspendFunction?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Only these four keys are consumed and sent to the vm; returning true keeps the host
            // from also acting on back or volume.
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Key state 0 = pressed
                vm.postEvent(keyCode, 0)
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_VOLUME_MUTE, KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Key state 1 = released
                vm.postEvent(keyCode, 1)
                return true
            }

            else -> return super.onKeyUp(keyCode, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMPermissionEvent(event: PermissionEvent) {
        // With no handler set, the event is dropped.
        if (this.permissionHandler != null) {
            this.permissionHandler!!.invoke(vm, event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVMOutsidePageRequestEvent(event: OutsidePageRequestEvent) {
        // With no handler set, the request is dropped.
        if (this.outerPageHandler != null) {
            this.outerPageHandler!!.invoke(vm, event)
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
