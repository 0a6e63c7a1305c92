/*
 * Supplies one client certificate and its private key to a TLS handshake through the
 * X509ExtendedKeyManager callbacks. The engine first asks chooseClientAlias for an alias, then
 * passes that alias back to getCertificateChain and getPrivateKey, which answer only when it
 * equals the stored alias. The server-side lookups and getClientAliases return null.
 */
package app.discovery

import android.util.Log
import com.google.android.gms.internal.ads.rp1
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.net.ssl.X509ExtendedKeyManager
import obfuscation.StringObfuscator
import strings.StringDecoder

/**
 * Key manager that offers a single certificate and private key under one fixed alias.
 * Only client-side selection is supported; server-side lookups always yield nothing.
 */
class CertKeyManager(val keyMaterial: KeyMaterial) : X509ExtendedKeyManager() {
    /**
     * Computed once at construction; every alias comparison below checks against this value, so
     * the chain and key are reachable only through it.
     */
    val alias: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun chooseClientAlias(
        keyTypes: Array<String>,
        issuers: Array<java.security.Principal>?,
        socket: java.net.Socket?,
    ): String? {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyTypes.contentToString() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + issuers?.contentToString()
        )
        // Returns the alias only when at least one offered key type equals the decoded type
        // string; otherwise null tells the engine no client certificate is offered.
        return if (keyTypes.any { it == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }) this.alias
        else null
    }

    override fun chooseServerAlias(
        keyType: String?,
        issuers: Array<java.security.Principal>?,
        socket: java.net.Socket?,
    ): String? {
        rp1.`WWWWຍWWWWોຍ`(StringObfuscator, byteArrayOf(), byteArrayOf(), keyType)
        // Returns null whatever the key type, so this manager never serves a server certificate.
        return null
    }

    override fun getCertificateChain(keyAlias: String?): Array<X509Certificate>? {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyAlias
        )
        // The chain holds just the single certificate, with no intermediates.
        return if (keyAlias == this.alias) arrayOf(keyMaterial.certificate) else null
    }

    override fun getClientAliases(keyType: String?, issuers: Array<java.security.Principal>?): Array<String>? = null

    override fun getPrivateKey(keyAlias: String?): PrivateKey? {
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyAlias
        )
        return if (keyAlias == this.alias) keyMaterial.privateKey else null
    }

    override fun getServerAliases(keyType: String?, issuers: Array<java.security.Principal>?): Array<String>? {
        rp1.`WWWWຍWWWWોຍ`(StringObfuscator, byteArrayOf(), byteArrayOf(), keyType)
        return null
    }
}
