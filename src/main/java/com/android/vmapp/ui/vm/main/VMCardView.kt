/*
 * Holds what every VM card has in common. onFinishInflate asks the subclass's click for a listener
 * for each click type 0 to 3. setVMInstance keeps the VM and fills the name, the running or
 * stopped state and the mute icon.
 */
package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.vm.ui.VMEventListener
import com.android.vmcore.VMInstance
import com.clone.android.dual.space.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

/** What every VM card shows: name, state and the stop / settings / mute buttons; [click] gives each click type its listener. */
abstract class VMCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    @JvmField var listener: VMEventListener? = null
    @JvmField var instance: VMInstance? = null

    abstract fun click(type: Int): View.OnClickListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Type 0 is the whole card, 1 settings, 2 volume and 3 shutdown. The buttons are looked up
        // null-safely, so a layout without one just skips it.
        setOnClickListener(click(0))
        findViewById<View>(R.id.settings)?.setOnClickListener(click(1))
        findViewById<View>(R.id.volume)?.setOnClickListener(click(2))
        findViewById<View>(R.id.shutdown)?.setOnClickListener(click(3))
    }

    fun setVMViewActionCallback(callback: VMEventListener?) {
        listener = callback
    }

    open fun setVMInstance(vm: VMInstance) {
        instance = vm
        findViewById<TextView>(R.id.title).text = vm.config.name
        // A status of 7 or more shows as running, and anything lower shows as stopped.
        findViewById<TextView>(R.id.subtitle).setText(if (vm.status >= 7) R.string.vm_state_running else R.string.vm_state_stopped)
        // Layouts without a volume button skip the icon update.
        findViewById<MaterialButton>(R.id.volume)?.let { updateButton(it) }
    }

    fun updateButton(button: MaterialButton) {
        // With no instance set, isMuted is null and not true, so the unmuted icon shows.
        button.setIconResource(if (instance?.isMuted == true) R.drawable.outline_volume_off_24 else R.drawable.outline_volume_up_24)
    }
}
