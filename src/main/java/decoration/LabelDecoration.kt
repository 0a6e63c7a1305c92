package decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

// Labels each page of a paged list with "page / pages", in [textColor] at [textSize] px, at the bottom of the page
// (at its top when [atTop]).
class LabelDecoration(textSize: Float, textColor: Int, private val atTop: Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize * 0.75f
        color = textColor
        textAlign = Paint.Align.CENTER
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        val metrics = paint.fontMetrics
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val x = (child.left + child.right) / 2f + child.translationX
            val y = if (atTop) child.top - metrics.ascent else child.bottom - metrics.descent
            c.drawText("${position + 1} / $count", x, y, paint)
        }
    }
}
