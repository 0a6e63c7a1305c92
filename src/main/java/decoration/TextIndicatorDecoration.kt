package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Page indicator of a horizontal pager of cards: "page/pages" in [textColor] at [textSize] px under the cards. With
 * [reserveSpace] each card leaves room for the text below it.
 */
class TextIndicatorDecoration(textSize: Int, textColor: Int, private val reserveSpace: Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize.toFloat()
        color = textColor
        textAlign = Paint.Align.CENTER
    }
    private val lineHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (reserveSpace) outRect.bottom = lineHeight * 2
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = state.itemCount
        if (count == 0 || parent.childCount == 0) return
        // the page is the card nearest the middle
        val middle = parent.width / 2f
        var page = 0
        var nearest = Float.MAX_VALUE
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2f - middle)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && distance < nearest) {
                nearest = distance
                page = position
            }
        }
        val y = parent.height - parent.paddingBottom - lineHeight / 2f - paint.fontMetrics.descent
        c.drawText("${page + 1}/$count", middle, y, paint)
    }
}
