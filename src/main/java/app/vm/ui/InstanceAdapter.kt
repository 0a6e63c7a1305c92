/*
 * Keeps the virtual machine instances that back a RecyclerView adapter, and subclasses supply the
 * view holders. setItems replaces the whole list and forces a full rebind.
 */
package app.vm.ui

import androidx.recyclerview.widget.RecyclerView
import com.android.vmcore.VMInstance
import java.util.Collections

/**
 * Adapter để hiển thị các hàng máy ảo
 */
abstract class InstanceAdapter(@JvmField val listener: VMEventListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<VMInstance>()
    @JvmField var selectedIndex = 0
    @JvmField var syncSpeedUpdatesEnabled = false
    @JvmField var expanded = false
    var pending = false
    var dirty = false
    override fun getItemCount() = items.size
    /**
     * Each item's id comes from its instance's config id, and an out-of-range position throws.
     */
    override fun getItemId(position: Int) = getItem(position).config.id.toLong()
    fun getItem(position: Int): VMInstance = items[position]
    fun setItems(instances: List<VMInstance>) {
        items.clear()
        items.addAll(instances)
        notifyDataSetChanged()
    }
    /**
     * This is a live read-only view, so later setItems calls show through it.
     */
    fun readOnlyItems(): List<VMInstance> = Collections.unmodifiableList(items)
}
