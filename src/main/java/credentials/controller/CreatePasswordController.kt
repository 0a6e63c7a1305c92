/*
 * Gathers what one create-password request uses: a callback, a cancellation signal and an
 * executor, all null until a caller sets them, plus a result receiver built when the controller is
 * constructed.
 */
package credentials.controller

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.credentials.playservices.controllers.CreatePassword.`CredentialProviderCreatePasswordController$resultReceiver$1`
import callbacks.NullChecks
import dispatch.AppOpenAdState
import java.util.concurrent.Executor

class CreatePasswordController(context: Context) : AppOpenAdState() {
    @JvmField
    var callback: NullChecks? = null
    @JvmField
    var cancellationSignal: CancellationSignal? = null
    @JvmField
    var executor: Executor? = null
    /**
     * Receives this controller and a Handler on the main looper, so its results are delivered on
     * the main thread.
     */
    @JvmField
    val resultReceiver = `CredentialProviderCreatePasswordController$resultReceiver$1`(this, Handler(Looper.getMainLooper()))

    companion object {
        const val NONE = 0
    }
}
