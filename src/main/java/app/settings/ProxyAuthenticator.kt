/*
 * Supplies one fixed username and password to every java.net authentication request, and builds a
 * fresh char array on each call.
 */
package app.settings

import java.net.Authenticator
import java.net.PasswordAuthentication

class ProxyAuthenticator(username: String, password: String) : Authenticator() {

    val newUsername = username

    val newPassword = password

    override fun getPasswordAuthentication(): PasswordAuthentication {
        return PasswordAuthentication(newUsername, newPassword.toCharArray())
    }
}
