/*
 * Turns a Retrofit call outcome or an AuthTask completion into a resumption of the one waiting
 * coroutine. Successful HTTP responses resume with the body, which may be null; non-2xx responses
 * and transport failures resume with an exception, so the suspended caller sees them thrown.
 */
package com.android.vmapp.billing

import android.util.Log
import connection.ConnectionObserver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import labels.CommandLabels
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import tasks.AuthTask
import tasks.OnFailureListener

// Resumes the waiting coroutine from either a Retrofit call or a task completion.
class ResumingHttpCallback(val continuation: CancellableContinuation<Any?>) : OnFailureListener, Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }

    override fun onComplete(authTask: AuthTask) {
        // Only the task path checks this: once cancelled or resumed, the continuation is left
        // alone.
        if (!continuation.isActive) {
            return
        }
        if (authTask.isSuccessful) {
            Log.d(CommandLabels.decode(byteArrayOf(), byteArrayOf()), CommandLabels.decode(byteArrayOf(), byteArrayOf()))
            // The result must be a ConnectionObserver; any other type throws ClassCastException
            // here.
            continuation.resume((authTask.result as ConnectionObserver).value)
        } else {
            Log.d(CommandLabels.decode(byteArrayOf(), byteArrayOf()), CommandLabels.decode(byteArrayOf(), byteArrayOf()))
            continuation.resumeWithException(authTask.exception!!)
        }
    }
}
