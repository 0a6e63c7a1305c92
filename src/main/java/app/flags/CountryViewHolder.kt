/*
 * Caches the name text and flag image of one country list row so binding can set them directly.
 */
package app.flags

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clone.android.dual.space.R

class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.name)
    val flagView: ImageView = view.findViewById(R.id.flag)
}
