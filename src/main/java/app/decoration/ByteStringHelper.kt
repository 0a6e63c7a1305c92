package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing around each item of a grid laid out in [orientation]: left/top/right/bottom in pixels. */
class ByteStringHelper(
    private val orientation: Int, private val left: Int, private val top: Int, private val right: Int, private val bottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) < 2
        if (orientation == RecyclerView.VERTICAL) outRect.set(left, if (first) top else 0, right, bottom)
        else outRect.set(if (first) left else 0, top, right, bottom)
    }
}
