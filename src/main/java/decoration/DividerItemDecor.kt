/*
 * Spaces a RecyclerView's rows apart and paints a divider into each gap: getItemOffsets opens
 * spacing plus dividerSize above every item after the first, and onDraw draws the divider inside
 * that gap.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Puts [spacing] plus a [dividerSize]-high [divider] (the theme's list divider at first) between the rows of a list.
class DividerItemDecor(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * A theme without listDivider falls back to a transparent ColorDrawable.
     */
    var divider: Drawable = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val d = getDrawable(0)
        recycle()
        d ?: ColorDrawable(0)
    }
    var dividerSize = maxOf(divider.intrinsicHeight, 1)
    var spacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing + dividerSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerSize <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // Centres the divider in the gap: spacing 8 and size 2 give a 10 px gap, with the
            // divider from child.top-6 to child.top-4.
            val bottom = child.top - spacing / 2
            divider.setBounds(parent.paddingLeft, bottom - dividerSize, parent.width - parent.paddingRight, bottom)
            divider.draw(c)
        }
    }
}
