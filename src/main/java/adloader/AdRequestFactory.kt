package adloader

import adresult.AdLoadResult
import android.os.Bundle

/** Builds ad requests from the config it was made with (MultiDelegate asks it for a banner request). */
class AdRequestFactory(@JvmField val config: Any?) {
    fun createRequest(config: Any?, adUnit: String?, format: String, contentUrl: String?, keywords: List<String>?,
                      flags: Int, requestAgent: String?, extras: Bundle, neighbours: List<String>?): Builder = Builder(format, extras)

    class Builder(private val format: String, private val extras: Bundle) {
        fun build(): AdLoadResult = AdLoadResult(format, extras)
    }
}
