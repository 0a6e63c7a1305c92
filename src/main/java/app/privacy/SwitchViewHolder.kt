/*
 * Holds the views of one privacy list row, looked up once by id: the name label, and the
 * MaterialSwitch that the type 0 click handler toggles.
 */
package app.privacy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clone.android.dual.space.R
import com.google.android.material.materialswitch.MaterialSwitch
import strings.StringDecoder

class SwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val itemName: TextView = itemView.findViewById(R.id.item_name)
    val checkbox: MaterialSwitch = itemView.findViewById(R.id.checkbox)
}
