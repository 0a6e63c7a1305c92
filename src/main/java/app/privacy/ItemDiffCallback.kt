/*
 * Lets DiffUtil compare two AppItem rows: identity comes from the instance's info id, while
 * content equality looks only at name and checked.
 */
package app.privacy

import androidx.recyclerview.widget.DiffUtil
import strings.StringDecoder

class ItemDiffCallback : DiffUtil.ItemCallback<AppItem>() {
    override fun areItemsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return oldItem.instance.info.id == newItem.instance.info.id
    }

    override fun areContentsTheSame(oldItem: AppItem, newItem: AppItem): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A change to the instance alone does not mark a row as changed.
        return oldItem.name == newItem.name && oldItem.checked == newItem.checked
    }
}
