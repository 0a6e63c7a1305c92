/*
 * Shows PurchaseItem entries as checkable cards for FreeVipActivity, with name, label and coin
 * price. Callers fill items directly or through setItems, with a full refresh after either. Each
 * bind reads the item's checked flag to set the radio, the card's checked state and one of two
 * stroke colours resolved once from the theme.
 */
package app.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ClickHandler
import com.android.vmapp.ui.points.FreeVipActivity
import com.clone.android.dual.space.R
import com.google.android.material.card.MaterialCardView

class GoodsListAdapter(
    val activity: FreeVipActivity,
    val owner: FreeVipActivity
) : RecyclerView.Adapter<ExchangeItemHolder>() {

    val items = ArrayList<PurchaseItem>()

    private val selectedStrokeColor: Int
    private val unselectedStrokeColor: Int

    /**
     * Indexes 0 and 1 follow the order of the attribute array, and a missing attribute yields 0.
     * The TypedArray is recycled once both colours are read.
     */
    init {
        val typedArray = activity.theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.colorPrimary,
                R.attr.colorOnSurfaceVariant
            )
        )
        selectedStrokeColor = typedArray.getColor(0, 0)
        unselectedStrokeColor = typedArray.getColor(1, 0)
        typedArray.recycle()
    }

    fun setItems(list: List<PurchaseItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id equals the position, so an item's id changes whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_goods_list_item, parent, false)
        return ExchangeItemHolder(view)
    }

    override fun onBindViewHolder(holder: ExchangeItemHolder, position: Int) {
        if (position >= items.size) {
            return
        }
        val item = items[position]
        // A new listener is attached on every bind so that a recycled card refers to the item now
        // at this position.
        holder.itemView.setOnClickListener(ClickHandler(1, this, item))
        
        val checked = item.checked
        holder.radio.isChecked = checked
        holder.titleView.text = item.name
        holder.descView.text = item.label
        holder.priceView.text = activity.getString(R.string.coins_with_arg, item.amount)
        
        (holder.itemView as MaterialCardView).isChecked = item.checked
        if (item.checked) {
            (holder.itemView as MaterialCardView).setStrokeColor(selectedStrokeColor)
        } else {
            (holder.itemView as MaterialCardView).setStrokeColor(unselectedStrokeColor)
        }
    }
}
