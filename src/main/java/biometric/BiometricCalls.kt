package biometric

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager

/** Supplies the Context the biometric availability checks read. */
class BiometricInjector(@JvmField val context: Context)

/** Platform BiometricManager calls of API 29. */
object Api29Calls {
    @JvmStatic
    fun getBiometricManager(context: Context): BiometricManager? = context.getSystemService(BiometricManager::class.java)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun canAuthenticate(manager: BiometricManager): Int = manager.canAuthenticate()
}

/** Platform BiometricManager calls of API 30. */
object Api30Calls {
    @JvmStatic
    fun canAuthenticate(manager: BiometricManager, authenticators: Int): Int = manager.canAuthenticate(authenticators)
}

/** System features the checks look for. */
object PackageFeatures {
    @JvmStatic
    fun hasFingerprint(packageManager: PackageManager): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
