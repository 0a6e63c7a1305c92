package app.text

import app.util.AddressValidator

/** Whether typed text is a bare host name or IP address (which then gets a scheme before it). */
object AddressChecks {
    fun looksLikeHost(text: CharSequence): Boolean = AddressValidator.isValidHostname(text)

    fun looksLikeIp(text: CharSequence): Boolean = AddressValidator.isValidIpv4(text)
}
