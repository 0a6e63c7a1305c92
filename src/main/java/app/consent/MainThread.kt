/*
 * Throws IllegalStateException unless called on the main thread.
 */
package app.consent

import android.os.Looper

// UMP's main-thread guard.
object MainThread {
    @JvmStatic
    fun check() {
        // Kotlin's check throws IllegalStateException. A thread without a looper has a null
        // myLooper, so it fails as well.
        check(Looper.myLooper() == Looper.getMainLooper()) { "Method must be called on the main thread." }
    }
}
