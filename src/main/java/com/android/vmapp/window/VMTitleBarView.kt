/*
 * Builds a black title bar for a floating window by inflating a layout into this RelativeLayout
 * and exposing its title and action icons as fields. The lock and volume icons swap drawables by
 * state, and a deferred pass sizes the title text to the bar height.
 */
package com.android.vmapp.window

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.clone.android.dual.space.R

class VMTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    val titleView : TextView
    @JvmField
    val actionsLayout : LinearLayout
    @JvmField
    val screenshotView : ImageView
    @JvmField
    val volumeView : ImageView
    @JvmField
    val lockView : ImageView
    @JvmField
    val rotateView : ImageView
    @JvmField
    val gridView : ImageView
    @JvmField
    val closeView : ImageView

    /**
     * Recomputed from resources on every access rather than stored.
     */
    val initialWidth get () = context.resources.getDimensionPixelSize(R.dimen.vm_title_bar_initial_width)

    /**
     * Always reports the resource dimension, so any value passed to setMinimumWidth is ignored by
     * this getter.
     */
    override fun getMinimumWidth(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.vm_title_bar_min_width)
    }

    fun setLock(isLock: Boolean) {
        if (isLock) {
            lockView.setImageResource(R.drawable.outline_lock_24)
        } else {
            lockView.setImageResource(R.drawable.outline_lock_open_24)
        }
    }

    fun setVolumeMute(isMute : Boolean) {
        if (isMute) {
            volumeView.setImageResource(R.drawable.outline_volume_off_24)
        } else {
            volumeView.setImageResource(R.drawable.outline_volume_up_24)
        }
    }


    init {
        setBackgroundColor(0xFF000000.toInt())
        // Inflating with attachToRoot true adds the layout's children directly to this view, so
        // the lookups below must come after it or the ids would not be found yet.
        LayoutInflater.from(context).inflate(R.layout.view_vm_title_bar, this, true)
        titleView = findViewById(R.id.title)
        actionsLayout = findViewById(R.id.actions)
        screenshotView = findViewById(R.id.screenshot)
        volumeView = findViewById(R.id.volume)
        lockView = findViewById(R.id.lock)
        rotateView = findViewById(R.id.rotate)
        gridView = findViewById(R.id.grid)
        closeView = findViewById(R.id.close)
        // Deferred with post because height is still 0 during construction, which would give a
        // text size of 0.
        post {
            doOnLayout()
        }
    }

    // scale the title text to the bar height once it is laid out
    private fun doOnLayout() {
        // Example: a 40 px bar gives a 28 px title; the Int cast truncates, so a 45 px bar gives
        // 31 px rather than 31.5.
        val scaleTitle = (height * 0.7f).toInt()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTitle.toFloat())
    }

}
