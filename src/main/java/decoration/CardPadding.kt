package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of cards laid out in [orientation] (1 vertical): [horizontalSpacing] and [verticalSpacing] between
 * cards, [horizontalPadding] and [verticalPadding] around the grid.
 */
class CardPadding(
    private val orientation: Int,
    private val horizontalSpacing: Int,
    private val horizontalPadding: Int,
    private val verticalSpacing: Int,
    private val verticalPadding: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val span = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
        val count = state.itemCount
        val firstLine = position < spans
        val lastLine = position >= count - ((count - 1) % spans + 1)
        // across: the spans side by side; along: the lines one after another
        val acrossStart = if (span == 0) horizontalPadding else horizontalSpacing / 2
        val acrossEnd = if (span == spans - 1) horizontalPadding else horizontalSpacing / 2
        val alongStart = if (firstLine) verticalPadding else verticalSpacing / 2
        val alongEnd = if (lastLine) verticalPadding else verticalSpacing / 2
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(acrossStart, alongStart, acrossEnd, alongEnd)
        } else {
            outRect.set(alongStart, acrossStart, alongEnd, acrossEnd)
        }
    }
}
