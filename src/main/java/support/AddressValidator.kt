package support

import android.app.KeyguardManager
import android.content.Context

/** Device-credential checks of the biometric availability test (the KeyguardManager). */
object AddressValidator {
    /** The KeyguardManager, or null where the device has none. */
    @JvmStatic
    fun resolve(context: Context?): KeyguardManager? = context?.getSystemService(KeyguardManager::class.java)

    /** Whether a PIN, pattern or password secures the device. */
    @JvmStatic
    fun isReady(context: Context?): Boolean = resolve(context)?.isDeviceSecure ?: false
}
