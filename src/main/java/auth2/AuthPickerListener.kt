/*
 * Handles an auth task's outcome for the method picker: invalid-user or invalid-credentials
 * failures wipe stored auth state, and completion returns control to the activity.
 */
package auth2

import app.state.AuthStateStore
import app.tasks.AuthTask
import app.tasks.OnCompleteListener
import app.tasks.OnFailureListener
import com.android.auth.AppAuthInvalidCredentialsException
import com.android.auth.AppAuthInvalidUserException
import com.android.ui.auth.ui.idp.AuthMethodPickerActivity

class AuthPickerListener (activity: AuthMethodPickerActivity, mode: Int): OnCompleteListener,
    OnFailureListener {

    val activity: AuthMethodPickerActivity = activity
    val mode : Int = mode

    override fun onFailure(e: Exception) {
        // Other exception types leave the stored state untouched.
        if (e is AppAuthInvalidUserException || e is AppAuthInvalidCredentialsException) {
            // Invalid user or credentials: clear the stored auth state.
            AuthStateStore.getInstance(activity.getApplication()).clear()
        }
    }

    override fun onComplete(task: AuthTask) {
        // Every mode, 1 included, ends in finishSignIn.
        when (mode) {
            1 -> activity.finishSignIn()
            else -> activity.finishSignIn()
        }
    }
}
