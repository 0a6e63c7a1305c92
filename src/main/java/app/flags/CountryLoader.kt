/*
 * Builds the country list for a picker: one entry per ISO country code, named in the configured
 * locale, paired with a flag from the view model, optionally filtered by a search string and
 * sorted by name.
 */
package app.flags

import app.licenses.LocaleConfig
import java.text.Collator
import java.util.Locale

class CountryLoader(
    private val viewModel: CountryViewModel,
    private val filter: String?,
) {
    fun load(): List<Country> {
        val collator = Collator.getInstance(LocaleConfig.locale)
        val isoCountries = Locale.getISOCountries()
        val countries = isoCountries.map { iso ->
            val locale = Locale("", iso, "")
            val name = locale.getDisplayCountry(LocaleConfig.locale)
            // Flag lookups use the lowercase ISO code as key.
            val lowerCase = iso.lowercase(Locale.ROOT)
            Country(name, iso, viewModel.flagMap.flagFor(lowerCase), locale)
        }
            // With a filter set, keep only countries whose name or ISO code contains it.
            .filter { data ->
                filter.isNullOrEmpty() || data.name.contains(filter, true) || data.isoCode.contains(filter, true)
            }
            .sortedWith(compareBy(collator) { it.name })
        return countries
    }
}
