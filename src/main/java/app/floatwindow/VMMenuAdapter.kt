/*
 * Binds each RecyclerView page to a GridLayout filled with one slice of the menu's items, and
 * hands each cell's click to DialogActionClickListener with that entry's index and kind 1.
 */
package app.floatwindow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exchange.DialogActionClickListener
import com.android.vmapp.window.VMMenuView
import com.clone.android.dual.space.R

/** The pages of a VMMenuView: up to 9 entries (3 x 3) each; a click runs the entry after a short delay. */
class VMMenuAdapter(@JvmField val menuView: VMMenuView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The page count comes from the menu view and is not computed here from the item count.
     */
    override fun getItemCount(): Int = menuView.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = GridLayout(parent.context)
        // The width is filled in at bind time; the height fills the RecyclerView.
        page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PlainViewHolder(page)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = holder.itemView as GridLayout
        val cellSize = menuView.cellSize
        // A recycled page still holds its old cells, so it is emptied before being refilled.
        page.removeAllViews()
        page.columnCount = menuView.columnsPerPage
        page.layoutParams.width = menuView.columnsPerPage * cellSize
        val inflater = LayoutInflater.from(page.context)
        // Page p covers items p*9 until min(size, p*9+9). For example, with 20 items, page 2 holds
        // only indices 18 and 19.
        for (index in position * 9 until minOf(menuView.items.size, position * 9 + 9)) {
            val item = menuView.items[index]
            val view = inflater.inflate(R.layout.view_vm_window_menu_item, page, false)
            view.layoutParams = GridLayout.LayoutParams().apply {
                width = cellSize
                height = cellSize
            }
            val text = view.findViewById<TextView>(R.id.text)
            text.setText(item.title)
            // While menuView.volumeMute is set, the volume entry shows the muted icon instead of
            // its own.
            val icon = if (item.icon == R.drawable.outline_volume_up_24 && menuView.volumeMute) R.drawable.outline_volume_off_24 else item.icon
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
            // The index passed is the entry's place in the whole item list, not its place on the
            // page.
            view.setOnClickListener(DialogActionClickListener(view, menuView, index, 1))
            page.addView(view)
        }
    }
}
