package j3

import android.content.SharedPreferences

class ByteCache(private val preferences: SharedPreferences) {

    suspend fun run(scope: Any?) {
        LockManager.applyPreferences(preferences)
    }
}
