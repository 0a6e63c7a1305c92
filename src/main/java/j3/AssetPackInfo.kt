/*
 * Locks an activity behind an authentication prompt until it succeeds. The screen is hidden first,
 * a failed attempt loops to prompt again, and success shows the screen and updates LockManager's
 * lock state. An error or any other exception marks LockManager to finish, posts a delayed task
 * and closes the activity.
 */
package j3

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.biometric.auth.AuthPromptErrorException
import androidx.biometric.auth.AuthPromptFailureException
import app.licenses.LockManager
import com.android.vmapp.ui.base.BaseActivity
import com.android.vmapp.vm.VMDisplayActivity
import com.clone.android.dual.space.R
import com.google.firebase.crashlytics.internal.concurrency.WWWWou310WWWWou204u310_2
import jb.CloseableUtils
import kotlinx.coroutines.delay
import x5.StringDecoder

class AssetPackInfo(private val payload: BaseActivity) {

    /**
     * The scope argument is never read; the loop ends only through the break after a successful
     * pass or through an exception.
     */
    suspend fun run(scope: Any?) {
        try {
            // A failed authentication attempt is logged and the prompt is shown again.
            while (true) {
                try {
                    // The content stays hidden while the prompt runs and is not shown again if an
                    // exception ends the loop.
                    payload.findViewById<View>(android.R.id.content).visibility = View.INVISIBLE

                    // When hasPermission is false no prompt is shown and the code goes straight to
                    // unlocking.
                    if (LockManager.hasPermission()) {
                        if (payload is VMDisplayActivity) {
                            // The 300 ms wait suspends the coroutine and applies only to
                            // VMDisplayActivity.
                            delay(300)
                        }

                        val title = LockManager.appContext.getString(R.string.app_name)
                        CloseableUtils.authenticate(
                            payload,
                            title,
                            LockManager.appContext.getString(R.string.lock_screen_password_prompt_subtitle),
                            LockManager.appContext.getString(R.string.lock_screen_password_prompt_desc)
                        )
                    }

                    payload.findViewById<View>(android.R.id.content).visibility = View.VISIBLE
                    LockManager.lockRequested = false
                    // SystemClock.uptimeMillis does not count deep sleep, so later comparisons
                    // against this time ignore sleep.
                    LockManager.lastCheckTime = SystemClock.uptimeMillis()
                    LockManager.scheduleCheck(true)
                    break
                } catch (e: AuthPromptFailureException) {
                    Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
                }
            }
        } catch (e: AuthPromptErrorException) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            LockManager.shouldFinish = true
            // Both error paths post to the main handler after 1000 ms; only the constructor
            // argument differs, 5 here and 6 below.
            LockManager.mainHandler.postDelayed(WWWWou310WWWWou204u310_2(5), 1000)
            payload.finish()
        } catch (e: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            LockManager.shouldFinish = true
            LockManager.mainHandler.postDelayed(WWWWou310WWWWou204u310_2(6), 1000)
            payload.finish()
        }
    }
}
