/*
 * Retrofit's onResponse and onFailure forward unchanged to onCall and onCallFailed, which
 * implementers write.
 */
package calls

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * These aliases are untyped, so one callback serves calls of any body type.
 */
typealias RemoteCall = Call<Any?>
typealias ResponseBody = Response<Any?>

/** retrofit2.Callback under the names callers use. */
interface CallCallback : Callback<Any?> {
    fun onCall(call: RemoteCall, response: ResponseBody)
    fun onCallFailed(call: RemoteCall, error: Throwable)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) = onCall(call, response)
    override fun onFailure(call: Call<Any?>, t: Throwable) = onCallFailed(call, t)
}
