package callbacks

import app.bridge.MultiTypeBridge
import app.core.TaskDispatcher
import authapi.TokenCallback

/**
 * The callback of the request a token step sends on: [target] is that step (a TaskDispatcher whose second slot is the
 * bridge to the caller). The final answer goes to the bridge; a failure goes back through the step, which reports it
 * on the same bridge.
 */
class ChainedCallback(@JvmField val kind: Int, @JvmField val target: TokenCallback) : TokenCallback {
    override fun onSuccess(result: Any) {
        ((target as TaskDispatcher).second as MultiTypeBridge).deliverSuccess(result)
    }

    override fun onFailure2(message: String) = target.onFailure2(message)
}
