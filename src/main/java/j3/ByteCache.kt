/*
 * When run is called, it hands the stored preferences to LockManager.applyPreferences and ignores
 * the scope argument.
 */
package j3

import android.content.SharedPreferences
import app.licenses.LockManager

class ByteCache(private val preferences: SharedPreferences) {

    suspend fun run(scope: Any?) {
        LockManager.applyPreferences(preferences)
    }
}
