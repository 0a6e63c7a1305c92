package callbacks

import authapi.TokenCallback

/** Hands a token call's answer on to the next step of the chain, [target]. */
class ChainedCallback(@JvmField val kind: Int, @JvmField val target: TokenCallback) : TokenCallback {
    override fun onSuccess(result: Any) = target.onSuccess(result)

    override fun onFailure2(message: String) = target.onFailure2(message)
}
