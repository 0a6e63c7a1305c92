package app.vm.ui

import android.view.View
import com.android.vmapp.ui.vm.main.VMBigPreviewCardView
import com.google.android.material.button.MaterialButton

/**
 * Xử lý sự kiện click trên thẻ xem trước máy ảo
 *
 * @param cardView Thẻ xem trước chứa máy ảo
 * @param action Loại hành động ứng với view được click
 */
class PreviewClickListener(val cardView: VMBigPreviewCardView, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                cardView.listener?.onViewDetached(view!!, cardView.instance)
            }
            1 -> {
                cardView.listener?.onViewError(view!!, cardView.instance)
            }
            2 -> {
                cardView.listener?.onViewUpdated(view!!, cardView.instance)
                cardView.updateButton(view as MaterialButton) // update button
            }
            3 -> {
                cardView.listener?.onViewAttached(view!!, cardView.instance)
            }
            else -> {
                cardView.apply { if (!surfaceView.payload) startPreview() }
            }
        }
    }
}
