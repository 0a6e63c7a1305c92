/*
 * Sets a margin on the full view's content view when the VM surface nearly fills that view, on the
 * top edge or the left edge as useTopMargin selects.
 */
package app.floatwindow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.vmapp.window.VMFullView
import com.android.vmcore.ui.VMSurfaceView

class SurfaceSizeAdjuster(
    val disabled: Boolean,
    val fullView: VMFullView,
    val useTopMargin: Boolean,
    val margin: Int
) : VMSurfaceView.OnVMSurfaceSizeListener {
    override fun onSurfaceSizeChanged(w: Int, h: Int) {
        // A zero or negative size on the surface or the full view means layout has not happened
        // yet, so nothing changes.
        if (!this.disabled && w > 0 && h > 0 && this.fullView.width > 0 && this.fullView.height > 0) {
            val view: View = this.fullView.contentView
            val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            // This throws ClassCastException if the content view's params are null or are not
            // FrameLayout params.
            val params = layoutParams as FrameLayout.LayoutParams
            if (this.useTopMargin) {
                // The gap above the centred surface: full height 1000 and h 900 give 50, so with
                // margin 80 the top margin becomes 80 unless it already equals 30.
                val topMargin: Int = (this.fullView.height - h) / 2
                if (topMargin < this.margin && params.topMargin != this.margin - topMargin) {
                    params.topMargin = this.margin
                    // Reassigning layoutParams makes the content view lay out again with the new
                    // margin.
                    this.fullView.contentView.layoutParams = params
                    return
                }
                return
            }
            // This is the same check done horizontally: width 720 and w 700 give a gap of 10,
            // which is below a margin of 40.
            val leftMargin: Int = (this.fullView.width - w) / 2
            if (leftMargin < this.margin && params.leftMargin != this.margin - leftMargin) {
                params.leftMargin = this.margin
                this.fullView.contentView.layoutParams = params
            }
        }
    }
}
