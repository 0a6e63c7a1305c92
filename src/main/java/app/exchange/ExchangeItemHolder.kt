/*
 * Holds the views of one exchange list row for a RecyclerView, looking up the radio button and the
 * title, description and price texts once.
 */
package app.exchange

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clone.android.dual.space.R

class ExchangeItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These are non-null types, so a layout missing any of these ids fails when the holder is
     * created.
     */
    val radio: RadioButton = view.findViewById(R.id.enabled_selected)
    val titleView: TextView = view.findViewById(R.id.title)
    val descView: TextView = view.findViewById(R.id.desc)
    val priceView: TextView = view.findViewById(R.id.price)
}
