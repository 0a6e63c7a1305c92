/*
 * Implements a suspending function over a coroutine scope that asks the SIM, the network and then
 * the device locale, in that order, stopping at the first non-empty answer. The owner's
 * countryCode is set before loadFlags receives the same value along with the owner's current
 * query.
 */
package app.flags

import android.os.Build
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import text.ServiceNameDecoder

/**
 * Takes the first country code found from the SIM, the network and then the locale,
 * stores it on the owner and starts loading with it.
 */
class CountryResolver(
    private val owner: FlagViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.getApplication<android.app.Application>()
        val sources = listOf<CountrySource>(
            SimCountry,
            NetworkCountry,
            LocaleCountry
        )
        // Reassigned on every pass, so if every source yields null or empty, the locale's answer
        // is what gets stored and loaded.
        var code: String? = null
        for (source in sources) {
            code = when (source) {
                SimCountry -> {
                    // The as cast throws if the system service lookup returns null or another
                    // type.
                    val tel =
                        context.getSystemService(ServiceNameDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
                    tel.simCountryIso
                }
                NetworkCountry -> {
                    val tel =
                        context.getSystemService(ServiceNameDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
                    tel.networkCountryIso
                }
                LocaleCountry -> {
                    val config = context.resources.configuration
                    // The locale list exists from API 24; older releases expose only the single
                    // deprecated locale.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        config.locales.get(0).country
                    } else {
                        @Suppress("DEPRECATION")
                        config.locale.country
                    }
                }
            }
            if (!code.isNullOrEmpty()) {
                break
            }
        }
        owner.countryCode = code
        owner.loadFlags(code, owner.query)
    }
}
