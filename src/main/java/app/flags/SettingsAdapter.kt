/*
 * A single adapter serves three kinds of list, and the constructor used picks the kind: carrier
 * results, countries, or app entries with a checkbox. The kind is stored in viewType and decides
 * the row layout, the holder class, the item type each position is cast to, and the click listener
 * attached. Each constructor also supplies the matching DiffUtil callback.
 */
package app.flags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carrier.CountryListener
import app.privacy.AppItem
import app.privacy.ItemDiffCallback
import app.privacy.MultiActionClickListener
import app.privacy.SwitchViewHolder
import app.settings.license.TaggedDispatcher
import app.ui.listener.ClickHandler
import com.clone.android.dual.space.R

class SettingsAdapter private constructor(
    private val viewType: Int,
    private val source: Any,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>((diffCallback)) {
    /**
     * Returns the source given to the constructor, typed as Any, so callers must cast it back to
     * the type that constructor took.
     */
    val listener: Any get() = source

    constructor(
        source: TaggedDispatcher,
    ) : this(viewType = 0, source = source, CarrierDiffCallback())

    constructor(
        source: CountryListener,
    ) : this(viewType = 1, source = source, CountryDiffCallback() as DiffUtil.ItemCallback<Any>)

    // The byte only tells this constructor apart from the carrier one.
    constructor(
        source: TaggedDispatcher,
        marker: Byte,
    ) : this(viewType = 2, source = source, ItemDiffCallback() as DiffUtil.ItemCallback<Any>)

    /**
     * Switches on the stored field, not the viewType parameter, so every row in one adapter uses
     * the same layout; any value other than 0 or 1 gives the checkbox row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_carrier_list_item, parent, false)
            CarrierViewHolder(view)
        }
        1 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_country_list_item, parent, false)
            CountryViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_privacy_add_list_item, parent, false)
            SwitchViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as CarrierViewHolder
                // Rows at or past the current item count are left unbound.
                if (position < itemCount) {
                    val data = getItem(position) as ServerConfig
                    holder.nameView.text = data.name
                    holder.mccMncView.text = data.mccmnc
                    holder.spnView.text = data.spn
                    holder.countryCodeView.text = data.ddc
                    // The click handler receives its kind, this adapter and the bound carrier
                    // item.
                    holder.itemView.setOnClickListener(ClickHandler(ClickHandler.KIND_CARRIER_RESULT, this, data))
                }
            }
            1 -> {
                holder as CountryViewHolder
                if (position < itemCount) {
                    val data = getItem(position) as Country
                    holder.nameView.text = data.name
                    // The field named dialCode holds the flag value that CountryLoader passed
                    // third to the Country constructor, used here as a drawable resource.
                    holder.flagView.setImageResource(data.dialCode)
                    holder.itemView.setOnClickListener(ClickHandler(ClickHandler.KIND_COUNTRY_SELECT, this, data))
                }
            }
            else -> {
                holder as SwitchViewHolder
                if (position < itemCount) {
                    val data = getItem(position) as AppItem
                    holder.itemName.text = data.name
                    holder.checkbox.isChecked = data.checked
                    // The listener receives the holder, the item and this adapter, so it can reach
                    // both the checkbox and the list.
                    holder.itemView.setOnClickListener(
                        MultiActionClickListener(
                            first = holder,
                            second = data,
                            third = this,
                            type = 0,
                        ),
                    )
                }
            }
        }
    }
}
