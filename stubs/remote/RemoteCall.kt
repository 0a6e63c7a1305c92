// Stand-in for Play Services' RemoteCall: runs one call on a connected client and completes its task.
package remote

import app.client.api.ApiClient
import taskapi.TaskCompletionHolder

interface RemoteCall {
    @Throws(android.os.RemoteException::class)
    fun accept(client: ApiClient, completionSource: TaskCompletionHolder)
}
