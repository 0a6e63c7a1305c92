// Stand-in for Play Services Block Store's restore-credential client and service (no Play Services here).
package restorecredential

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import taskapi.TaskCompletionHolder

/** The restore-credential service as the client binds it. */
interface RestoreCredentialService : IInterface

/** The binder proxy to the restore-credential service: [remote] takes the transactions. */
class RestoreCredentialServiceProxy(@JvmField val remote: IBinder) : RestoreCredentialService {
    override fun asBinder(): IBinder = remote
}

/** The connected restore-credential client. */
open class RestoreCredentialClient(private val service: RestoreCredentialService?) {
    fun getService(): RestoreCredentialService =
        service ?: throw android.os.DeadObjectException("Play Services is not available")
}

/** The callback the service calls back on when the credential is cleared: it completes the task. */
class ClearCredentialCallback(@JvmField val completionSource: TaskCompletionHolder) : Binder(), IInterface {
    override fun asBinder(): IBinder = this

    fun onCleared(cleared: Boolean) {
        completionSource.source.trySetResult(cleared)
    }
}
