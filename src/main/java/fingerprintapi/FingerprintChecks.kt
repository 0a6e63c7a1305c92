/*
 * Static wrappers over FingerprintManager for Java callers, with the deprecation warnings
 * suppressed.
 */
package fingerprintapi

import android.content.Context
import android.hardware.fingerprint.FingerprintManager

/** FingerprintManager calls of API 23-28. */
@Suppress("DEPRECATION")
object FingerprintChecks {
    /**
     * Returns null when the device offers no fingerprint service.
     */
    @JvmStatic
    fun fingerprintManager(context: Context): FingerprintManager? = context.getSystemService(FingerprintManager::class.java)

    @JvmStatic
    fun hasEnrolled(manager: FingerprintManager): Boolean = manager.hasEnrolledFingerprints()

    @JvmStatic
    fun hasHardware(manager: FingerprintManager): Boolean = manager.isHardwareDetected
}
