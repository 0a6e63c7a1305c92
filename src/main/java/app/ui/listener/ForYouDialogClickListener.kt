/*
 * Handles a button press on a dialog shown by a YouFragment, with the behaviour chosen by the mode
 * fixed at construction rather than by the button pressed. Mode 1 signs the user out (the
 * header follows the session). Any other mode shows a loading dialog and builds an AuthTask, whose
 * outcome goes to a FollowingLoadReceiver bound to the same fragment.
 */
package app.ui.listener

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.WWWWu188eWWWWu101au188e_2
import callables.UserCallable
import com.android.auth.AppAuthInvalidUserException
import com.android.auth.AppUser
import com.android.ui.auth.AuthManager
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.ui.foryou.YouFragment
import java.util.concurrent.Executors
import receivers.FollowingLoadReceiver
import taskutil.TaskResults
import strings.StringDecoder
import tasks.AuthService
import tasks.AuthTask
import tasks.AuthRequestType as TaskOptions

class ForYouDialogClickListener(
    @JvmField val fragment: YouFragment,
    @JvmField val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The which argument is never read, so every button of the dialog takes the same branch
        // for a given mode.
        when (mode) {
            // No caller passes 0; the YouFragment field it set to WWWWu188eWWWWu101au188e_2(1, fragment) is not recovered.
            0 -> Unit

            1 -> AuthManager.getInstance().signOut(fragment.hostContext())

            else -> {
                // The host activity must be a BaseActivity for the cast on the next line to
                // succeed.
                val activity: FragmentActivity? = fragment.hostActivity()
                (activity as BaseActivity).showLoadingDialog()

                val authManager = AuthManager.getInstance()
                val context = fragment.hostContext()
                val user = authManager.userState.value as AppUser?
                val task: AuthTask
                // Both branches yield an AuthTask, so the receiver is attached on one path whether
                // or not a user is signed in.
                if (user == null) {
                    // No signed-in user: hand the listener an already failed task
                    val code = 4.toString()
                    val message = StringDecoder.decode(
                        byteArrayOf(
                            63, -69, 40, 53, 73, 14, 20, -44, 31, -96, 100, 47, 28, 15, 15, -42, 31, -79, 108,
                            118, 85, 18, 70, -60, 2, -79, 122, 120
                        ),
                        byteArrayOf(113, -44, 8, 86, 60, 124, 102, -79)
                    )
                    task = TaskResults.forFailure(AppAuthInvalidUserException(code, message))
                } else {
                    AuthManager.initialize()
                    // Each click creates a new service backed by its own single-thread executor.
                    val service: AuthService =
                        AuthManager.createService(context, Executors.newSingleThreadExecutor())
                    task = service.enqueue(TaskOptions.DEFAULT, UserCallable(22, user))
                }
                // The receiver gets the result of whichever task was built: the already failed one
                // or the submitted user call.
                task.addListener(FollowingLoadReceiver(10, fragment))
            }
        }
    }
}
