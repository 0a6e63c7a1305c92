/*
 * Tells DiffUtil two Country rows are the same item when isoCode matches.
 */
package app.flags

import androidx.recyclerview.widget.DiffUtil

class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
        return oldItem.isoCode == newItem.isoCode
    }

    /**
     * Locale is not compared, so a change only to locale does not count as a content change.
     */
    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
        return (oldItem.name == newItem.name)
                && (oldItem.isoCode == newItem.isoCode)
                && (oldItem.dialCode == newItem.dialCode)
    }
}
