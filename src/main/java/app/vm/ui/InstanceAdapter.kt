package app.vm.ui

import androidx.recyclerview.widget.RecyclerView
import com.android.vmcore.VMInstance
import java.util.Collections

/**
 * Adapter để hiển thị các hàng máy ảo
 */
abstract class InstanceAdapter(val listener: InstanceListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<VMInstance>()
    var selectedIndex = 0
    var pending = false
    var dirty = false
    override fun getItemCount() = items.size
    override fun getItemId(position: Int) = getItem(position).info.id
    fun getItem(position: Int): VMInstance = items[position]
    fun setItems(instances: List<VMInstance>) {
        items.clear()
        items.addAll(instances)
        notifyDataSetChanged()
    }
    fun readOnlyItems(): List<VMInstance> = Collections.unmodifiableList(items)
}
