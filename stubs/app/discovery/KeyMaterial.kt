// Stand-in for the ADB module's (libadb) client key: the certificate and private key its TLS key manager
// (CertKeyManager) offers. Not served by any registry; nothing here creates one.
package app.discovery

import java.security.PrivateKey
import java.security.cert.X509Certificate

class KeyMaterial(val certificate: X509Certificate, val privateKey: PrivateKey)
