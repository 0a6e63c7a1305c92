/*
 * Checks typed text as an IPv4 address, an IPv6 address or a domain name, using Android's Patterns
 * and, for IPv6, InetAddress parsing.
 */
package app.util

import android.util.Patterns
import java.net.Inet6Address
import java.net.InetAddress

/** Checks of a typed server address. */
object AddressValidator {
    @JvmStatic
    fun isValidIpv4(text: CharSequence): Boolean = Patterns.IP_ADDRESS.matcher(text).matches() && !text.contains(':')

    @JvmStatic
    fun isValidIpv6(text: CharSequence): Boolean = text.contains(':') && text.all { it.isLetterOrDigit() || it == ':' || it == '.' } &&
        runCatching { InetAddress.getByName(text.toString()) is Inet6Address }.getOrDefault(false)

    @JvmStatic
    fun isValidHostname(text: CharSequence): Boolean = Patterns.DOMAIN_NAME.matcher(text).matches()
}
