package listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ClickHandler
import com.android.vmapp.ui.vm.resolution.ResolutionFragment

/** Two-line checkable rows of ResolutionItems; a click goes to [callback]; a long press on a custom row
 * ([ResolutionFragment.ResolutionItem.isHeader]) deletes it through the ClickHandler hub. */
open class BaseItemList(private val list: ArrayList<*>) : RecyclerView.Adapter<BaseItemList.Holder>() {
    var callback: ((ResolutionFragment.ResolutionItem) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position] as ResolutionFragment.ResolutionItem
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = item.title
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.subtitle
        holder.itemView.isActivated = item.isSelected
        holder.itemView.setOnClickListener { callback?.invoke(item) }
        holder.itemView.setOnLongClickListener(if (!item.isHeader) null else View.OnLongClickListener {
            ClickHandler(ClickHandler.KIND_DELETE_RESOLUTION, this, item).onClick(it)
            true
        })
    }
}
