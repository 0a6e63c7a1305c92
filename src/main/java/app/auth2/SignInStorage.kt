/*
 * Reads the stored Google sign-in state from a private preferences file through one shared
 * instance, with every read serialized by lock. readSavedAccount makes two lookups: the default
 * account id, then the entry stored under that id through prefixedKey, and it caches the result in
 * savedAccount.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/** The stored Google sign-in state (default account and its options), in its own preferences file. */
class SignInStorage private constructor(context: Context) {
    @JvmField val lock = ReentrantLock()
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
    @JvmField var savedAccount: String? = null

    /** Loads the default account's stored form, if any. */
    fun readSavedAccount(): String? {
        val account = getString("defaultGoogleSignInAccount") ?: return null
        // For id 42 the second key is googleSignInAccount:42; savedAccount becomes null when that
        // entry is missing, even though a default id exists.
        savedAccount = getString(prefixedKey("googleSignInAccount", account))
        return savedAccount
    }

    fun getString(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        @JvmStatic
        fun prefixedKey(prefix: String, id: String) = "$prefix:$id"
    }
}
