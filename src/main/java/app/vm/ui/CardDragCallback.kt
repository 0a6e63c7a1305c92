/*
 * Lets the user drag cards up, down, start or end without swiping. onMove reorders the
 * InstanceAdapter's items and notifies it, onSelectedChanged dims the dragged card, and clearView
 * restores the card and tells the event listener the drag ended. For horizontal linear layouts,
 * lastPosition throttles edge auto-scroll in interpolateOutOfBoundsScroll, and clearView resets it
 * to -1 after each drag.
 */
package app.vm.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

class CardDragCallback(eventListener: VMEventListener) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or
            ItemTouchHelper.DOWN or
            ItemTouchHelper.START or
            ItemTouchHelper.END,
    0
) {
    val adapter: VMEventListener = eventListener
    var lastPosition = -1

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager!!.orientation == LinearLayoutManager.HORIZONTAL) {
                lastPosition = -1
                recyclerView.smoothScrollBy(1, 0)
            }
        }
        adapter.onCleared()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the drag state dims the card, and clearView sets alpha back to 1.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) viewHolder.itemView.alpha = 0.618f
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as InstanceAdapter
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        // 检查 adapter 中的 items 列表
        val items = adapter.items
        // Swapping neighbours one step at a time shifts every item between from and to, which
        // matches notifyItemMoved; e.g. from 1 to 3 turns [a,b,c,d] into [a,c,d,b].
        if (from < to) {
            for (i in from until to) Collections.swap(items, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager!!.orientation == LinearLayoutManager.HORIZONTAL) {
                val currentPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The first call after the first visible item changes records the new position and
                // returns 0, so no scroll happens that frame; later calls at the same position use
                // the default scroll speed.
                if (currentPosition != lastPosition) {
                    lastPosition = currentPosition
                    return 0
                }
            }
        }
        return super.interpolateOutOfBoundsScroll(
            recyclerView,
            viewSize,
            viewSizeOutOfBounds,
            totalSize,
            msSinceStartScroll
        )
    }
}
