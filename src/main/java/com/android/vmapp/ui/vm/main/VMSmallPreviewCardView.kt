package com.android.vmapp.ui.vm.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.vm.ui.PreviewCardClickListener
import app.vm.ui.PreviewCardVisibilityTask
import com.google.android.material.button.MaterialButton

/** The grid's preview card. */
class VMSmallPreviewCardView(context: Context, attrs: AttributeSet?) : VMBigPreviewCardView(context, attrs) {
    @JvmField var placeholder: View? = null

    override fun click(type: Int): OnClickListener = PreviewCardClickListener(this, type)

    override fun onFinishInflate() {
        super.onFinishInflate()
        placeholder = coverView
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (placeholder != null) post(PreviewCardVisibilityTask(this, 0))
    }

    fun onSensorButtonClicked(button: MaterialButton) = updateButton(button)

    fun resetSurface() {
        surfaceView.payload = true
        post(PreviewCardVisibilityTask(this, 1))
    }
}
