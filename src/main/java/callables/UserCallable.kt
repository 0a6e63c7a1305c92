package callables

import com.android.auth.AppUser
import com.android.ui.auth.AuthManager
import java.util.concurrent.Callable

/** Calls on a signed-in user for the auth service; [kind] picks one. 22: delete the user's account (AuthUI.delete). */
class UserCallable(@JvmField val kind: Int, @JvmField val user: AppUser) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        22 -> AuthManager.getInstance().deleteUser(user)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
