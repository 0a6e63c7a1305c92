package session

import com.google.android.gms.internal.ads.s6_2

// Whether someone is signed in to the app's auth session.
object SessionManager {
    @JvmStatic
    fun isLoggedIn(): Boolean = s6_2.`WWَWWَཻ`.`WWWWآWWWWȫآ` != null
}
