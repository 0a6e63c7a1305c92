/*
 * Caches the four text views of one carrier list row, found once at creation so the adapter's
 * binding step fills them without new lookups.
 */
package app.flags

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.clone.android.dual.space.R

class CarrierViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.name)
    val mccMncView: TextView = view.findViewById(R.id.mccmnc)
    val spnView: TextView = view.findViewById(R.id.spn)
    val countryCodeView: TextView = view.findViewById(R.id.countryCode)
}
