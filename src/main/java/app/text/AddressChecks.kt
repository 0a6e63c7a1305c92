package app.text

import android.util.Patterns

/** Whether typed text is a bare host name or IP address (which then gets a scheme before it). */
object AddressChecks {
    fun looksLikeHost(text: CharSequence): Boolean = Patterns.DOMAIN_NAME.matcher(text).matches()

    fun looksLikeIp(text: CharSequence): Boolean = Patterns.IP_ADDRESS.matcher(text).matches()
}
