/*
 * A running VM's card with a live surface view. A cover above the surface takes click type 4, and
 * visibility changes and startPreview post VisibilityUpdater kinds 0 and 1.
 */
package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.vm.ui.PreviewClickListener
import app.vm.ui.VisibilityUpdater
import com.android.vmcore.VMInstance
import com.android.vmcore.ui.VMSurfaceView
import com.clone.android.dual.space.R

/** A card of a running VM showing its screen live; the cover hides the surface until the preview starts (click type 4). */
open class VMBigPreviewCardView(context: Context, attrs: AttributeSet?) : VMCardView(context, attrs) {
    lateinit var surfaceView: VMSurfaceView
    lateinit var coverView: View

    override fun click(type: Int): OnClickListener = PreviewClickListener(this, type)

    override fun onFinishInflate() {
        super.onFinishInflate()
        surfaceView = findViewById(R.id.vmsurfaceview)
        // Type 4 belongs to the cover alone, apart from the base card's types 0 to 3.
        coverView = findViewById<View>(R.id.cover).also { it.setOnClickListener(click(4)) }
    }

    override fun setVMInstance(vm: VMInstance) {
        // super fills name, state and mute icon first, and then the surface binds to the same VM.
        super.setVMInstance(vm)
        surfaceView.setVM(vm)
    }

    /**
     * Touch is off only when mode % 3 is 0. For example, mode 4 gives 1 (touch on) and mode 6
     * gives 0 (touch off).
     */
    fun setTouchMode(mode: Int) = surfaceView.setTouchEnabled(mode % 3 != 0)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility can change before onFinishInflate sets surfaceView, so the check prevents an
        // uninitialized-property exception.
        if (::surfaceView.isInitialized) post(VisibilityUpdater(this, 0))
    }

    fun startPreview() {
        // payload is set before the update is posted, so the posted VisibilityUpdater runs after
        // it.
        surfaceView.payload = true
        post(VisibilityUpdater(this, 1))
    }
}
